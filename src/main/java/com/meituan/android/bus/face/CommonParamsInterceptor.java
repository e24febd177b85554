package com.meituan.android.bus.face;

import android.content.Context;
import android.os.Build;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.fragment.DebugSwitch;
import com.meituan.android.bus.net.RequestParamInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The face module's name for net/RequestParamInterceptor, which adds the common parameters to each
 * request; commonParams() gives the same parameters for a request that has no interceptor.
 */
final class CommonParamsInterceptor extends RequestParamInterceptor {

    /**
     * Empty without an app context, as RequestParamInterceptor then adds nothing either.
     */
    static Map<String, String> commonParams() {
        final Map<String, String> params = new LinkedHashMap<>();
        final Context context = ContextHolder.getAppContext();
        if (context == null) {
            return params;
        }
        params.put("ci", String.valueOf(DebugSwitch.cityId));
        params.put("version", DebugSwitch.getAppVersion(context));
        params.put("utm_term", DebugSwitch.getAppVersion(context));
        params.put("utm_medium", "android");
        params.put("utm_source", DebugSwitch.utmSource);
        params.put("app_type", "bus_" + DebugSwitch.appType);
        params.put("sys_version", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }
}
