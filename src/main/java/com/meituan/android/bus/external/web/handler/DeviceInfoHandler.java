/*
 * Answers a JS bridge request for device details. exec collects the OS name and release,
 * manufacturer, model, battery percentage and Wi-Fi MAC address into one JSONObject and sends it
 * through jsCallbackSuccess. The static readBatteryLevel uses BatteryManager's capacity property
 * on Lollipop and later, and the sticky ACTION_BATTERY_CHANGED broadcast before that.
 * readMacAddress is gated by PermissionApply.checkPermission and falls back to an empty string.
 * Both read the context field inherited from BaseHandler. The reply is sent even if building the
 * JSON stops part-way.
 */
package com.meituan.android.bus.external.web.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DeviceInfoHandler extends BaseHandler {
  /**
   * Transient fields that exec does not read. The initialized ones hold a fresh SimpleDateFormat,
   * a Calendar taken at construction, 10L or 5; the rest stay null.
   */
  transient Activity hostActivity;
  transient Context deviceContext;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient String tag = new String("a");
  transient Long timeoutMillis = 10L;
  transient Integer retryCount = 5;
  transient TextView footerView;
  transient Button actionButton;
  transient Integer maxRetries = 5;
  transient Activity currentActivity;
  transient TextView infoView;
  transient TextView statusView;
  transient Long intervalMillis = 10L;
  transient TextView macView;
  transient Calendar calendar = Calendar.getInstance();
  private static String cachedValue;

  /**
   * Passes the host to BaseHandler, which supplies the context and the callback methods used by
   * exec.
   */
  public DeviceInfoHandler(@NonNull ISuperWebHost host) {
    super(host);
  }

  /**
   * Static and always returns 0. It builds one TextView and several date strings and keeps none of
   * them.
   */
  public static int buildDeviceViews() {
    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    return 0;
  }

  /**
   * Builds and discards a run of TextViews, then returns -1 whatever happens before.
   */
  public int buildTrailerViews() {
    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    return -1;
  }

  /**
   * Returns the battery level as a percentage, or -1 when context is null or no usable reading
   * exists. A null context returns before any system service is touched.
   */
  public static int readBatteryLevel(Context context) {
    if (context == null) {
      return -1;
    }
    // Lollipop and later can read the capacity directly as a percentage, without going through a
    // broadcast.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
      int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
      // A capacity of 0 or below is reported as -1, so an empty battery and an unavailable
      // property look the same to the caller.
      return capacity > 0 ? capacity : -1;
    }
    // Older releases: read the level from the sticky battery broadcast
    Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (batteryIntent != null) {
      // EXTRA_LEVEL is measured against EXTRA_SCALE, so it is scaled to a percentage; it is -1 if
      // the extra is absent.
      int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      // With level 45 and scale 50 this returns 45*100/50 = 90. Integer division truncates, so
      // level 1 and scale 3 give 33. If level is missing the result is -1. If scale is missing but
      // level is 45, the raw 45 is returned unscaled.
      return (level >= 0 && scale > 0) ? level * 100 / scale : level;
    }
    // registerReceiver returned null, so no battery broadcast was available to read.
    return -1;
  }

  /**
   * Static and always returns null. The TextViews and formatted dates it makes are discarded.
   */
  static Object buildAddressViews() {
    TextView text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    return null;
  }

  /**
   * Formats the current date three times and builds one TextView, keeping nothing.
   */
  private void buildFooterViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
  }

  /**
   * Always returns -1 after building one TextView.
   */
  private int buildStatusView() {
    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    return -1;
  }

  /**
   * Creates TextViews and date strings in sequence and stores none of them.
   */
  private void buildPanelViews() {
    new SimpleDateFormat().format(new Date());

    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

  }

  /**
   * Returns the Wi-Fi MAC reported by WifiManager, or "" when the permission check fails or any
   * step throws.
   */
  @SuppressLint("HardwareIds")
  private String readMacAddress(Context context) {
    // Stays "" on the permission-denied and exception paths. Only getMacAddress can replace it,
    // and what it returns, possibly null, is passed through as is.
    String macAddr = "";
    // Checks READ_PHONE_STATE through PermissionApply. If it is not granted, no Wi-Fi service call
    // is made.
    if (!PermissionApply.checkPermission(context, "android.permission.READ_PHONE_STATE")) {
      return macAddr;
    }
    try {
      WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
      WifiInfo wifiInfo = wifiManager.getConnectionInfo();
      // A null WifiManager or WifiInfo throws here, and the catch below turns that into the ""
      // default.
      macAddr = wifiInfo.getMacAddress();
    }
    catch (Exception e) {
    }

    return macAddr;
  }

  /**
   * Always returns -1. exec does not use it.
   */
  int readVersionCode() {
    return -1;
  }

  /**
   * Builds the device JSON and always answers through jsCallbackSuccess, never with an error
   * callback.
   */
  @Override
  public void exec(BridgeTransferData data) {
    // Keys are added in order. If any step throws, the keys already put are still sent and the
    // later ones are missing.
    JSONObject resultJson = new JSONObject();
    try {
      resultJson.put("os", "Android");
      resultJson.put("osVersion", Build.VERSION.RELEASE);
      resultJson.put("manufacturer", Build.MANUFACTURER);
      resultJson.put("model", Build.MODEL);
      // idfa and idfv are always sent as empty strings.
      resultJson.put("idfa", "");
      resultJson.put("idfv", "");
      resultJson.put("battery", readBatteryLevel(context));
      // org.json drops a key when put is given a null value. A null MAC from getMacAddress
      // therefore omits "mac", while the no-permission case sends "".
      resultJson.put("mac", readMacAddress(context));

    }
    catch (Throwable e) {
    }
    // Runs after the catch, so the page receives a success reply even when the object is only
    // partly filled.
    jsCallbackSuccess(resultJson);
  }

  /**
   * Static and always returns null after making two discarded TextViews.
   */
  public static Object buildSummaryViews() {
    new SimpleDateFormat().format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    return null;
  }

  /**
   * Static and always returns null. Its TextViews and date strings are not kept.
   */
  public static Object buildStatusViews() {
    new SimpleDateFormat().format(new Date());

    TextView text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    return null;
  }

}
