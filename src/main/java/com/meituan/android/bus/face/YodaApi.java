/*
 * Retrofit service that posts the Yoda request and response codes as form fields to the yodaResult
 * endpoint, relative to the configured base URL.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.Envelope;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface YodaApi {

    @FormUrlEncoded
    @POST("thor/gateway/yoda/yodaResult")
    Call<Envelope<Object>> submitYodaResult(@Field("request_code") String requestCode,
                                            @Field("response_code") String znCode);

}
