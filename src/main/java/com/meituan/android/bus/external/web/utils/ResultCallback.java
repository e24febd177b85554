package com.meituan.android.bus.external.web.utils;

import org.json.JSONObject;

/**
 * 回调
 */
public interface ResultCallback {
    /**
     * 处理业务结果
     */
    void onResult(JSONObject result);

    /**
     * 执行完毕
     */
    void onComplete();
}
