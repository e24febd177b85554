package com.meituan.android.bus.home;

import android.support.annotation.Keep;

/**
 * One tab of the home screen's bottom bar, as the asset homepage.json, the cache and
 * /bus/tyche/homepage give it (Gson model): the bar shows text, and url carries the page's query
 * parameters.
 */
@Keep
public class TabInfo {
    public String url;
    public String text;
    public boolean selected;
    private boolean needLogin;

    public boolean needLogin() {
        return needLogin;
    }
}
