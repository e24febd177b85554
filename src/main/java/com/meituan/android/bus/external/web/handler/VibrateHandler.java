/*
 * Vibrates the device at a web page's request. exec reads a duration from the bridge arguments,
 * checks the VIBRATE permission and that the Vibrator service exists, vibrates, and answers
 * through jsCallback. Success sends a null result. Each failure sends an error result built by
 * sendFailure with status "failed" and a reason. It relies on the context field from BaseHandler,
 * and exactly one callback is sent per call.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VibrateHandler extends BaseHandler {
  /**
   * Transient fields that exec does not read. The initialized ones hold new SimpleDateFormats, 10L
   * or a new String; the Context, stream, view and activity fields stay null.
   */
  transient InputStream inputStream;
  transient Context hostContext;
  transient Context windowContext;
  transient SimpleDateFormat dayFormat = new SimpleDateFormat();
  transient Long delayMillis = 10L;
  transient Context themeContext;
  transient Context appContext;
  transient Long timeoutMillis = 10L;
  transient TextView messageView;
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient Long intervalMillis = 10L;
  transient String label = new String("a");
  transient Activity activity;

  /**
   * Passes the host to BaseHandler, which provides the context and jsCallback used by exec.
   */
  public VibrateHandler(@NonNull ISuperWebHost host) {
    super(host);
  }

  /**
   * Builds and discards TextViews and date strings, and always returns null.
   */
  Object buildHeaderViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Always returns -1 after building one TextView.
   */
  private int buildStatusView() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return -1;
  }

  /**
   * Static. Creates TextViews one after another and stores none of them.
   */
  private static void buildLabelViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

  }

  /**
   * Reads the duration, then takes the failure path or the success path, never both.
   */
  @Override
  public void exec(BridgeTransferData data) {
    // optInt returns 0 when "duration" is missing or not numeric. So {} vibrates for 0 ms, while
    // {"duration":500} vibrates for half a second.
    int duration = data.argsJson.optInt("duration");

    String errMsg;
    // A null context is caught first, before checkSelfPermission or getSystemService can use it.
    // Any result other than 0 (PERMISSION_GRANTED), including an app-op denial, leads to the
    // permission error.
    if (context == null || PermissionChecker.checkSelfPermission(context, "android.permission.VIBRATE") != 0) {
      errMsg = "hasn't vibrator permission.";
    } else {
      Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      // getSystemService can return null on a device without a vibrator; that case falls through
      // to the "vibrator is null" failure.
      if (vibrator != null) {
        // The int duration widens to the long milliseconds that vibrate takes.
        vibrator.vibrate(duration);
        // A null result is the success reply. The return keeps control from reaching sendFailure,
        // so the page gets only one callback.
        jsCallback(null);
        return;
      }
      errMsg = "vibrator is null";
    }
    // Sends whichever reason was set: the permission message or the missing-vibrator message.
    sendFailure(errMsg);
  }

  /**
   * Static and always returns 0. It builds one discarded TextView and one date string.
   */
  public static int createCounterView() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return 0;
  }

  /**
   * Starts from BridgeProcessResult.getErrorBean() and overwrites status and message. The page
   * then sees status "failed" with the reason, for example "vibrator is null".
   */
  private void sendFailure(String errMsg) {
    BridgeProcessResult callback = BridgeProcessResult.getErrorBean();
    callback.status = "failed";
    callback.message = errMsg;
    jsCallback(callback);
  }

}
