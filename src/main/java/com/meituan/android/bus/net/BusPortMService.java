/*
 * Declares two Retrofit GET endpoints, each returning an RxJava Observable: one for the homepage
 * tab list and one for the user-agreement description. @Keep stops shrinking tools from removing
 * or renaming the interface.
 */
package com.meituan.android.bus.net;

import android.support.annotation.Keep;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.List;

import retrofit2.http.GET;

import io.reactivex.Observable;

@Keep
public interface BusPortMService {
    @GET("/bus/tyche/homepage")
    Observable<List<TabInfo>> getHomePageTabInfoList();

    @GET("/bus/tyche/userAgreement")
    Observable<UserAgreementDialog.Desc> getUserAgreementDesc();
}
