/*
 * Holds the settings of a web page and its title bar, both built from a Bundle. updateWebParam is
 * the entry point: it keeps a copy of the first bundle it receives, then sets the URL and then the
 * title bar and page options, which depend on that URL. recoverOriginWebViewModel discards the
 * current settings and replays that first bundle.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class WebViewModel {


    // 初始 bundle,用于恢复
    private Bundle originBundle;
    /**
     * Replaced by new instances on recovery, so callers that kept an earlier reference keep the
     * replaced object.
     */
    private TitleBarParams titleBarParams;
    private PageParams pageParams;


    private BusWebHost host;

    WebViewModel(BusWebHost host) {
        this.host = host;
        titleBarParams = new TitleBarParams(host);
        pageParams = new PageParams(host);
    }


    /**
     * 从bundle中加载当前页面的标题栏,窗口等 数据
     */
    private void updateTitleBarStyle(Bundle bundle) {
        String titlebarstylestr = "titlenormal";
        // If updateUrl left the URL empty, none of the bundle's title bar or page options are
        // applied.
        if (!TextUtils.isEmpty(pageParams.getUrl())) {
            Uri urlUri = null;
            try {
                urlUri = Uri.parse(pageParams.getUrl());
            } catch (Exception ignore) {
            }
            if (urlUri != null && urlUri.isHierarchical()) {
                String notitlebarstr = urlUri.getQueryParameter("notitlebar");
                if (!TextUtils.isEmpty(notitlebarstr)
                        && ("1".equals(notitlebarstr) || "true".equals(notitlebarstr))) {
                    // A URL query of notitlebar=1 or notitlebar=true selects notitleprogress
                    // before any bundle value is read.
                    titlebarstylestr = "notitleprogress";
                }
                // A title in the URL query wins over the bundle's title; neither is set when the
                // URL is not hierarchical.
                if (TextUtils.isEmpty(urlUri.getQueryParameter("title"))) {
                    titleBarParams.setTitleText(bundle.getString("title", ""));
                } else {
                    titleBarParams.setTitleText(urlUri.getQueryParameter("title"));
                }
            }
            // The bundle's notitlebar is only consulted when the URL did not already pick a style,
            // and gives onlynotitle instead.
            if ("titlenormal".equals(titlebarstylestr)) {
                String notitlebarstr = bundle.getString("notitlebar", "");
                if ("1".equals(notitlebarstr) || "true".equals(notitlebarstr)) {
                    titlebarstylestr = "onlynotitle";
                }
            }
            try {
                // An explicit titlebarstyle in the bundle overrides both earlier choices; for
                // example, with ?notitlebar=1 in the URL and no titlebarstyle, the style stays
                // notitleprogress and the progress bar is hidden.
                titlebarstylestr = bundle.getString("titlebarstyle", "" + titlebarstylestr);
            } catch (Exception ignored) {
            }
            // Only notitleprogress hides the progress bar; every other style, including
            // onlynotitle, shows it.
            if ("notitleprogress".equals(titlebarstylestr)) {
                titleBarParams.setShowProgressBar(false);
            } else {
                titleBarParams.setShowProgressBar(true);
            }
            titleBarParams.setTitleBarStyle(titlebarstylestr);
            // The same value is stored as both the current and the original style.
            titleBarParams.setOriginTitleBarStyle(titlebarstylestr);

            titleBarParams.setOnErrorNoTitleBar("1".equals(bundle.getString("onErrorNoTitleBar", "0")));
            // The close button is shown only when showCloseTitleBtn is exactly "1"; any other
            // value hides it.
            titleBarParams.getLRBtnParam().hidden = !("1".equals(bundle.getString("showCloseTitleBtn", "0")));
            pageParams.setTranslucent(bundle.getString("translucent", "0"));
            pageParams.setTransparentWeb("1".equals(bundle.getString("transparentWeb", "0")));
            pageParams.setStatusBarColor(bundle.getString("statusBarColor"));
            pageParams.setStatusBarMode(bundle.getString("statusBarMode"));
        }
    }


    /**
     * 从bundle中加载url
     */
    private void updateUrl(Bundle bundle) {
        String url = bundle.getString("url");
        if (TextUtils.isEmpty(url)) return;
        // http and https URLs are kept as given; anything else is URL-decoded as UTF-8, falling
        // back to the raw string if decoding throws.
        if (URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url)) {
            pageParams.setUrl(url);
        } else {
            try {
                pageParams.setUrl(URLDecoder.decode(url, "utf-8"));
            } catch (Exception e) {
                pageParams.setUrl(url);
            }
        }
        if (pageParams.getUrl() != null && pageParams.getUrl().startsWith("//")) {
            pageParams.setUrl("https:" + pageParams.getUrl());
        }
    }
    transient Context context;
    transient Button closeButton;
    transient Button leftButton;
    transient Button rightButton;
    transient TextView titleTextView;
    transient Integer retryLimit = 5;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String defaultString = new String("a");

    // 初始化 两个不同的 Calendar;
    transient Calendar firstCalendar = Calendar.getInstance();
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Integer firstCount = 5;

    transient Integer secondCount = 5;

    transient InputStream inputStream;



    transient Long timeout = 10l;

    private Object createDebugViews() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // 虚幻界面;
        TextView firstTextView = new TextView(null);

        firstTextView.setText("" + "12331");
        firstTextView.setTextColor(-1);

        TextView secondTextView = new TextView(null);

        secondTextView.setText("" + "12331");
        secondTextView.setTextColor(-1);
        return null;
    }


    public PageParams getPageParams() {
        return pageParams;
    }


    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    /**
     * 恢复到初始时的WebViewModel 实列
     */
    void recoverOriginWebViewModel() {
        // Fresh parameter objects are needed so values from later bundles do not survive; this
        // throws if updateWebParam was never called, because originBundle is then null.
        titleBarParams = new TitleBarParams(host);
        pageParams = new PageParams(host);
        updateWebParam(originBundle);
    }

    /**
     * 根据新的bundle来更新页面参数
     */
    void updateWebParam(Bundle bundle) {
        if (bundle == null) {
            throw new IllegalArgumentException("bundle is null not allow !! ");
        }
        // Only the first bundle becomes the origin, copied so that later changes the caller makes
        // to its bundle do not alter it.
        if (originBundle == null) {
            originBundle = new Bundle(bundle);
        }
        // The URL must be set first because updateTitleBarStyle reads it from pageParams.
        updateUrl(bundle);
        updateTitleBarStyle(bundle);
    }

}
