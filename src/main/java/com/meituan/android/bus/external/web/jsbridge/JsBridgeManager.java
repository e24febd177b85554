/*
 * Keeps a static table that maps each method name called from JavaScript to the fully qualified
 * class name of its Java handler, and creates a handler instance from that table on demand. The
 * class's static initializer fills the table before any static method can run: registerJsHandlers
 * adds the built-in names and then calls initSpecial for three names registered only as strings.
 * addJsHandler can add or override entries afterwards. isBridgeSupport answers whether a name is
 * registered, and createJsHandler loads the named class reflectively and builds a new handler for
 * each call, falling back to a caller-supplied default on any failure.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.ActionSheetHandler;
import com.meituan.android.bus.external.web.handler.ActivityResultHandler;
import com.meituan.android.bus.external.web.handler.AlertHandler;
import com.meituan.android.bus.external.web.handler.AutoLockHandler;
import com.meituan.android.bus.external.web.handler.CityHandler;
import com.meituan.android.bus.external.web.handler.ClearStorageHandler;
import com.meituan.android.bus.external.web.handler.CloseActivityHandler;
import com.meituan.android.bus.external.web.handler.ClosePageHandler;
import com.meituan.android.bus.external.web.handler.ConfirmHandler;
import com.meituan.android.bus.external.web.handler.DeviceInfoHandler;
import com.meituan.android.bus.external.web.handler.GetResultHandler;
import com.meituan.android.bus.external.web.handler.GetStorageHandler;
import com.meituan.android.bus.external.web.handler.InstalledAppHandler;
import com.meituan.android.bus.external.web.handler.LocationHandler;
import com.meituan.android.bus.external.web.handler.NavigationBarHandler;
import com.meituan.android.bus.external.web.handler.NetworkTypeHandler;
import com.meituan.android.bus.external.web.handler.OpenPageHandler;
import com.meituan.android.bus.external.web.handler.PermissionHandler;
import com.meituan.android.bus.external.web.handler.PromptHandler;
import com.meituan.android.bus.external.web.handler.PublishHandler;
import com.meituan.android.bus.external.web.handler.ScreenLightHandler;
import com.meituan.android.bus.external.web.handler.SendSmsHandler;
import com.meituan.android.bus.external.web.handler.SetBackgroundColorHandler;
import com.meituan.android.bus.external.web.handler.SetLeftLeftButtonHandler;
import com.meituan.android.bus.external.web.handler.SetRightLeftButtonHandler;
import com.meituan.android.bus.external.web.handler.SetStorageHandler;
import com.meituan.android.bus.external.web.handler.SetTitleHandler;
import com.meituan.android.bus.external.web.handler.ShowKeyboardHandler;
import com.meituan.android.bus.external.web.handler.StatusBarHandler;
import com.meituan.android.bus.external.web.handler.StatusBarHeightHandler;
import com.meituan.android.bus.external.web.handler.StopLocatingHandler;
import com.meituan.android.bus.external.web.handler.ActionSubscribeHandler;
import com.meituan.android.bus.external.web.handler.TitleBarHandler;
import com.meituan.android.bus.external.web.handler.TitleButtonHandler;
import com.meituan.android.bus.external.web.handler.ToastHandler;
import com.meituan.android.bus.external.web.handler.UnsubscribeHandler;
import com.meituan.android.bus.external.web.handler.VersionHandler;
import com.meituan.android.bus.external.web.handler.VibrateHandler;
import com.meituan.android.bus.external.web.handler.WifiInfoHandler;
import com.meituan.android.bus.external.web.photo.ChoosePhotoHandler;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@Keep
public final class JsBridgeManager {
    transient String defaultTag = new String("a");
    transient Calendar lastCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient String configKey = new String("a");
    transient TextView statusView;
    transient InputStream assetStream;
    transient Button cancelButton;
    transient Long retryDelay = 10L;
    transient Button backButton;
    // key 是 js 调用的方法名
    // value 是 java 对应的那个 handler 类的类名称
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    /**
     * All behaviour is static; the private constructor keeps callers from making instances.
     */
    private JsBridgeManager() {
    }

    /**
     * The class name is stored, not the Class object, so the handler is resolved again on each
     * createJsHandler call. HashMap.put replaces an existing key, and built-ins are always loaded
     * first by the static initializer, so registering a built-in name here overrides it. A null
     * cls throws NullPointerException from getName.
     */
    public static void addJsHandler(String method, Class<? extends BaseHandler> cls) {
        METHOD_CLASS_MAP.put(method, cls.getName());
    }

    public static int countSampleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(0xFFFFFFFF);
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(0xFFFFFFFF);
        return 0;
    }

    public static void showSampleLabels() {
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
    }

    static {
        // Runs when the class is initialized, which the JVM guarantees happens before any static
        // method here, so isBridgeSupport and createJsHandler always see the built-in entries.
        registerJsHandlers();
    }

    /**
     * 注册内置的 js 方法名与对应 handler 类名的映射关系
     */
    private static void registerJsHandlers() {
        // Several names share one handler class, for example "location" and "getLocation", or
        // "setStorage" and "store". Each call still gets a fresh instance, so aliases share no
        // handler state through this table.
        METHOD_CLASS_MAP.put("location", LocationHandler.class.getName());
        METHOD_CLASS_MAP.put("requestPermission", PermissionHandler.class.getName());
        METHOD_CLASS_MAP.put("subscribe", ActionSubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("publish", PublishHandler.class.getName());
        METHOD_CLASS_MAP.put("sendSMS", SendSmsHandler.class.getName());
        METHOD_CLASS_MAP.put("getVersion", VersionHandler.class.getName());
        METHOD_CLASS_MAP.put("getNetworkType", NetworkTypeHandler.class.getName());
        METHOD_CLASS_MAP.put("toast", ToastHandler.class.getName());
        // "closePage" and "closeWebview" both map to CloseActivityHandler, and "openPage",
        // "openWebview" and "clearTaskStack" all map to OpenPageHandler. "jumpPage" maps to
        // ClosePageHandler.
        METHOD_CLASS_MAP.put("closePage", CloseActivityHandler.class.getName());
        METHOD_CLASS_MAP.put("openPage", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("jumpPage", ClosePageHandler.class.getName());
        METHOD_CLASS_MAP.put("closeWebview", CloseActivityHandler.class.getName());
        METHOD_CLASS_MAP.put("openWebview", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("setStorage", SetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("store", SetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("getStorage", GetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("retrieve", GetStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("clearStorage", ClearStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("remove", ClearStorageHandler.class.getName());
        METHOD_CLASS_MAP.put("getWifiInfo", WifiInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("getCity", CityHandler.class.getName());
        METHOD_CLASS_MAP.put("vibrate", VibrateHandler.class.getName());
        METHOD_CLASS_MAP.put("autoLock", AutoLockHandler.class.getName());
        METHOD_CLASS_MAP.put("actionSheet", ActionSheetHandler.class.getName());
        METHOD_CLASS_MAP.put("getDeviceInfo", DeviceInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("isInstalledApp", InstalledAppHandler.class.getName());
        METHOD_CLASS_MAP.put("alert", AlertHandler.class.getName());
        METHOD_CLASS_MAP.put("confirm", ConfirmHandler.class.getName());
        METHOD_CLASS_MAP.put("prompt", PromptHandler.class.getName());
        METHOD_CLASS_MAP.put("setTitle", SetTitleHandler.class.getName());
        // The four title-bar button names map to four different handler classes, so changing one
        // button's behaviour means changing the matching class listed here.
        METHOD_CLASS_MAP.put("setLLButton", SetLeftLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setLRButton", TitleBarHandler.class.getName());
        METHOD_CLASS_MAP.put("setRLButton", SetRightLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRRButton", TitleButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("login", com.meituan.android.bus.external.web.handler.account.LoginHandler.class.getName());
        METHOD_CLASS_MAP.put("setBackgroundColor", SetBackgroundColorHandler.class.getName());
        METHOD_CLASS_MAP.put("setStatusBar", StatusBarHandler.class.getName());
        METHOD_CLASS_MAP.put("logout", com.meituan.android.bus.external.web.handler.account.LogoutHandler.class.getName());
        METHOD_CLASS_MAP.put("setNavigationBarHidden", NavigationBarHandler.class.getName());
        METHOD_CLASS_MAP.put("setResult", ActivityResultHandler.class.getName());
        METHOD_CLASS_MAP.put("getResult", GetResultHandler.class.getName());
        METHOD_CLASS_MAP.put("changeScreenLight", ScreenLightHandler.class.getName());
        METHOD_CLASS_MAP.put("clearTaskStack", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("getStatusBarHeight", StatusBarHeightHandler.class.getName());
        METHOD_CLASS_MAP.put("getLocation", LocationHandler.class.getName());
        METHOD_CLASS_MAP.put("stopLocating", StopLocatingHandler.class.getName());
        METHOD_CLASS_MAP.put("getUserInfo", com.meituan.android.bus.external.web.handler.account.UserInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("showKeyboard", ShowKeyboardHandler.class.getName());
        METHOD_CLASS_MAP.put("isSupportApi", BridgeSupportHandler.class.getName());
        METHOD_CLASS_MAP.put("chooseImage", ChoosePhotoHandler.class.getName());
        // initSpecial runs after the built-ins, so if any of its keys were also used above, its
        // entry would be the one kept.
        initSpecial();
    }

    /**
     * 特殊方法，对应的 handler 类由其它模块提供，只按类名注册
     */
    private static void initSpecial() {
        // Because these are plain strings, the classes are not checked at build time. If one is
        // not present at run time, the failure appears only when createJsHandler tries to load it,
        // and that call then returns its default.
        METHOD_CLASS_MAP.put("usePayIdentifyIdCard", "com.meituan.android.bus.face.IdCardHandler");
        METHOD_CLASS_MAP.put("useYodaLivenessDetection", "com.meituan.android.bus.face.FaceHandler");
        METHOD_CLASS_MAP.put("openByType", "com.meituan.android.bus.external.core.OpenByType");
    }

    /**
     * 判断桥表中是否注册了当前这个方法名
     */
    static boolean isBridgeSupport(String methodName) {
        // Values put into the table are always non-null class names, so a non-null lookup means
        // the name is registered. A null methodName is a legal HashMap lookup and returns false
        // here.
        return METHOD_CLASS_MAP.get(methodName) != null;
    }

    /**
     * 通过注册的类名反射创建对应的 handler 实例，失败时返回传入的默认值
     */
    static BaseHandler createJsHandler(ISuperWebHost context, String methodName, BaseHandler defaultValue) {
        // Starts from the caller's default, which is returned unchanged if any step below throws.
        BaseHandler handler = defaultValue;
        try {
            // 使用宿主的类加载器加载 handler 类
            Class<?> ajsHandler = context.getContext().getClassLoader().loadClass(METHOD_CLASS_MAP.get(methodName));
            // getConstructor finds only a public constructor taking exactly ISuperWebHost. A
            // handler class without one fails with NoSuchMethodException, which is caught.
            Constructor<?> constructor = ajsHandler.getConstructor(ISuperWebHost.class);
            // The host is passed in as the constructor argument. The cast throws
            // ClassCastException if the loaded class is not a BaseHandler, and that is also
            // caught.
            handler = (BaseHandler) constructor.newInstance(context);
        } catch (Throwable t) {
            // The stack trace is only printed; the caller gets the default back and cannot tell it
            // apart from a successful result except by comparing references.
            t.printStackTrace();
        }
        return handler;
    }
}
