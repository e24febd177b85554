/*
 * Stand-in for the verification SDK's UI config (closed SDK, not available here): keeps the page's
 * JSON config.
 */
package com.meituan.android.yoda;

import org.json.JSONObject;

public final class YodaUIConfig {

    private JSONObject uiConfig;

    public static YodaUIConfig newInstance() {
        return new YodaUIConfig();
    }

    public YodaUIConfig setUIConfig(JSONObject config) {
        this.uiConfig = config;
        return this;
    }
}
