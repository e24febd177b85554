/*
 * Declares a Retrofit endpoint that sends a map of request parameters as a POST body and returns
 * an RxJava Observable of a Response wrapping a map from string keys to AdData.
 */
package com.meituan.android.bus.net;

import com.meituan.android.bus.home.ad.AdData;
import com.meituan.android.bus.net.model.Response;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface AdResourceService {
    /**
     * 获取广告资源
     *
     * @param params 请求参数
     * @return 广告资源
     */
    @POST("/thor/city/config/queryResourceCommonWithFactor")
    Observable<Response<Map<String, AdData>>> queryAdResources(@Body Map<String, Object> params);
}
