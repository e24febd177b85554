/*
 * Builds handler objects for bridge URLs. A static table maps the URL's "method" query parameter
 * to a handler class name. createJsHandler loads that class through the host's class loader, calls
 * its no-arg constructor, lets the handler parse the URL and then binds it to the host. An unknown
 * method or a failed construction falls back to UnknownMethodHandler. A set of live hosts, kept
 * current with addJsHost and removeJsHost, receives every message passed to publish.
 */
package com.meituan.android.bus.web.core.handler;

import android.net.Uri;
import android.support.annotation.Keep;

import com.meituan.android.bus.web.core.handler.impl.ActionSheetHandler;
import com.meituan.android.bus.web.core.handler.impl.AlertHandler;
import com.meituan.android.bus.web.core.handler.impl.AppInfoHandler;
import com.meituan.android.bus.web.core.handler.impl.AutoLockHandler;
import com.meituan.android.bus.web.core.handler.impl.CityInfoHandler;
import com.meituan.android.bus.web.core.handler.impl.ClearStorageHandler;
import com.meituan.android.bus.web.core.handler.impl.CloseWindowHandler;
import com.meituan.android.bus.web.core.handler.impl.ConfirmHandler;
import com.meituan.android.bus.web.core.handler.impl.DeviceInfoHandler;
import com.meituan.android.bus.web.core.handler.impl.GetNetworkTypeHandler;
import com.meituan.android.bus.web.core.handler.impl.GetResultHandler;
import com.meituan.android.bus.web.core.handler.impl.GetStorageHandler;
import com.meituan.android.bus.web.core.handler.impl.GetVersionHandler;
import com.meituan.android.bus.web.core.handler.impl.IsInstalledAppHandler;
import com.meituan.android.bus.web.core.handler.impl.JumpToSchemeHandler;
import com.meituan.android.bus.web.core.handler.impl.OpenSchemeHandler;
import com.meituan.android.bus.web.core.handler.impl.ParseErrorHandler;
import com.meituan.android.bus.web.core.handler.impl.PromptHandler;
import com.meituan.android.bus.web.core.handler.impl.PublishHandler;
import com.meituan.android.bus.web.core.handler.impl.ReadyHandler;
import com.meituan.android.bus.web.core.handler.impl.SendSmsHandler;
import com.meituan.android.bus.web.core.handler.impl.SetBackgroundColorHandler;
import com.meituan.android.bus.web.core.handler.impl.SetLeftLeftButtonHandler;
import com.meituan.android.bus.web.core.handler.impl.SetLeftRightButtonHandler;
import com.meituan.android.bus.web.core.handler.impl.SetNavigationBarHiddenHandler;
import com.meituan.android.bus.web.core.handler.impl.SetResultHandler;
import com.meituan.android.bus.web.core.handler.impl.SetRightLeftButtonHandler;
import com.meituan.android.bus.web.core.handler.impl.SetRightRightButtonHandler;
import com.meituan.android.bus.web.core.handler.impl.SetStorageHandler;
import com.meituan.android.bus.web.core.handler.impl.SetTitleHandler;
import com.meituan.android.bus.web.core.handler.impl.SubscribeHandler;
import com.meituan.android.bus.web.core.handler.impl.SyncBarCodeOfflineHandler;
import com.meituan.android.bus.web.core.handler.impl.ToastHandler;
import com.meituan.android.bus.web.core.handler.impl.UnknownMethodHandler;
import com.meituan.android.bus.web.core.handler.impl.UnsubscribeHandler;
import com.meituan.android.bus.web.core.handler.impl.VibrateHandler;
import com.meituan.android.bus.web.core.handler.impl.WifiInfoHandler;
import com.meituan.android.bus.web.core.user.GetUserInfoHandler;
import com.meituan.android.bus.web.core.user.LoginHandler;
import com.meituan.android.bus.web.core.user.LogoutHandler;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * describe: 用于根据js指令，本地生产出该指令对应的处理器
 */
@Keep
public final class JsHandlerFactory {

    /**
     * Maps method name to fully qualified class name, resolved only when a call arrives; several
     * names may share one class (setStorage and store). It is a plain HashMap with no locking.
     */
    private final static HashMap<String, String> METHOD_CLASS_MAP = new HashMap<String, String>();

    /**
     * Hosts that receive publish broadcasts; as a HashSet, adding the same host twice keeps one
     * entry, based on JsHost equality.
     */
    private static HashSet<JsHost> sJsHosts = new HashSet<JsHost>();

    /**
     * Private constructor, because the class offers only static members.
     */
    private JsHandlerFactory() {

    }

    static {
        // Runs once when the class loads, so the built-in methods exist before the first
        // createJsHandler call.
        registerJsHandlers();
    }

    /**
     * A later put with the same name replaces the earlier mapping, which allows a built-in method
     * to be overridden.
     */
    public static void addJsHandler(String method, Class<? extends BaseJsHandler> clazz) {
        METHOD_CLASS_MAP.put(method, clazz.getName());
    }

    /**
     * The host stays in the set, and keeps receiving publish, until removeJsHost is called.
     */
    public static void addJsHost(JsHost jsHost) {
        sJsHosts.add(jsHost);
    }

    public static JsHandler createJsHandler(final JsHost jsHost, String url) {
        final Uri uri = Uri.parse(url);
        String method = uri.isHierarchical() ? uri.getQueryParameter("method") : "";
        JsHandler handler;
        try {
            // Any failure in this block, including an unmapped method, a null context or a class
            // that cannot load, lands in the catch and yields the fallback handler.
            ClassLoader classLoader = jsHost.getContext().getClassLoader();
            @SuppressWarnings("unchecked")
            Class<? extends BaseJsHandler> clazz = (Class<? extends BaseJsHandler>) classLoader.loadClass(METHOD_CLASS_MAP.get(method));
            // Handler classes need a public no-arg constructor; without one getConstructor throws
            // and the fallback is used.
            Constructor<? extends BaseJsHandler> constructor = clazz.getConstructor();
            handler = constructor.newInstance();
        } catch (Exception e) {
            // 根据method无法找到对应的JsHandler或者初始化构造方法异常，没有传method
            handler = new UnknownMethodHandler();
            reportSniffer(jsHost, "null", url);
        }

        try {
            // Every handler parses the URL, including the fallback, and a parse failure still
            // returns the handler.
            handler.parseJsScheme(url);
        } catch (Exception e) {
            // 解析出错时记录JsHandler的错误
            if (handler instanceof ParseErrorHandler) ((ParseErrorHandler) handler).errorMessage = "parse err: " + e.getMessage() + " url: " + url;
            reportSniffer(jsHost, "parse", url);
        }
        // The host is attached only after parsing, so it is available from here on, for example to
        // doExec.
        handler.setJsHost(jsHost);
        return handler;
    }

    /**
     * True only for names present in the table, including names added through addJsHandler.
     */
    private static boolean isMethodValid(String method) {
        return METHOD_CLASS_MAP.containsKey(method);
    }

    /**
     * The live set is iterated directly, so a host must not add or remove hosts from inside its
     * publish call.
     */
    public static void publish(JSONObject message) {
        for (JsHost jsHost : sJsHosts) {
            jsHost.publish(message);
        }
    }

    /**
     * Fills the table with built-in methods; some entries are aliases that reuse another entry's
     * class.
     */
    private static void registerJsHandlers() {
        METHOD_CLASS_MAP.put("ready", ReadyHandler.class.getName());
        METHOD_CLASS_MAP.put("subscribe", SubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("publish", PublishHandler.class.getName());
        METHOD_CLASS_MAP.put("sendSMS", SendSmsHandler.class.getName());
        METHOD_CLASS_MAP.put("openScheme", OpenSchemeHandler.class.getName());
        METHOD_CLASS_MAP.put("closeWindow", CloseWindowHandler.class.getName());
        METHOD_CLASS_MAP.put("getVersion", GetVersionHandler.class.getName());
        METHOD_CLASS_MAP.put("getNetworkType", GetNetworkTypeHandler.class.getName());
        METHOD_CLASS_MAP.put("toast", ToastHandler.class.getName());
        METHOD_CLASS_MAP.put("jumpToScheme", JumpToSchemeHandler.class.getName());
        //permanent storage methods
        METHOD_CLASS_MAP.put("setStorage", SetStorageHandler.class.getName());
        // Alias that maps to the same storage handler as setStorage.
        METHOD_CLASS_MAP.put("store", SetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("getStorage", GetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("retrieve", GetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("clearStorage", ClearStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("remove", ClearStorageHandler.class.getName());
        // other
        METHOD_CLASS_MAP.put("getWifiInfo", WifiInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("getAppInfo", AppInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("getCityInfo", CityInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("vibrate", VibrateHandler.class.getName());
        METHOD_CLASS_MAP.put("autoLock", AutoLockHandler.class.getName());
        METHOD_CLASS_MAP.put("actionSheet", ActionSheetHandler.class.getName());
        METHOD_CLASS_MAP.put("getDeviceInfo", DeviceInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("isInstalledApp", IsInstalledAppHandler.class.getName());
        //dialogs
        METHOD_CLASS_MAP.put("alert", AlertHandler.class.getName());
        METHOD_CLASS_MAP.put("confirm", ConfirmHandler.class.getName());
        METHOD_CLASS_MAP.put("prompt", PromptHandler.class.getName());
        // top navigation bar methods
        METHOD_CLASS_MAP.put("setTitle", SetTitleHandler.class.getName());
        METHOD_CLASS_MAP.put("setLLButton", SetLeftLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setLRButton", SetLeftRightButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRLButton", SetRightLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRRButton", SetRightRightButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setBackgroundColor", SetBackgroundColorHandler.class.getName());
        METHOD_CLASS_MAP.put("setNavigationBarHidden", SetNavigationBarHiddenHandler.class.getName());
        //jsapi set and get result
        METHOD_CLASS_MAP.put("setResult", SetResultHandler.class.getName());
        METHOD_CLASS_MAP.put("getResult", GetResultHandler.class.getName());

        METHOD_CLASS_MAP.put("pay.syncBarCodeOffline", SyncBarCodeOfflineHandler.class.getName());
        // A namespaced method that reuses OpenSchemeHandler.
        METHOD_CLASS_MAP.put("traffic.clearTaskStack", OpenSchemeHandler.class.getName());

        // These go through the public addJsHandler, which has the same effect as the direct puts
        // above.
        JsHandlerFactory.addJsHandler("getUserInfo", GetUserInfoHandler.class);
        JsHandlerFactory.addJsHandler("logout", LogoutHandler.class);
        JsHandlerFactory.addJsHandler("login", LoginHandler.class);

    }

    /**
     * Hosts should be removed when finished; otherwise publish keeps reaching them.
     */
    public static void removeJsHost(JsHost jsHost) {
        sJsHosts.remove(jsHost);
    }

    /**
     * Builds a JSON record that includes the host's page URL; any Throwable, JSONException
     * included, is swallowed so reporting never affects handler creation.
     */
    private static void reportSniffer(JsHost jsHost, String method, String url) {
        try {
            final JSONObject data = new JSONObject();
            if (jsHost != null) {
                data.put("url", jsHost.getUrl());
                data.put("", url);
            }
        } catch (Throwable ignored) {
        }
    }

}
