/*
 * Handles a JS bridge call by running the page-opening logic inherited from OpenPageHandler and
 * then asking the web host to finish. The only collaborator exec uses is the ISuperWebHost given
 * to the constructor, reached again through getSuperWebHost(). exec reads none of the transient
 * fields. None of the build... helpers is called from exec; they construct TextViews with a null
 * Context and format the current date without storing either result.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClosePageHandler extends OpenPageHandler {
  /**
   * Every field here is transient, so Java serialization skips it. Each one holds only its
   * initializer: a Calendar captured when the handler is constructed, a new String, 10L, or null
   * for the views, streams and activities.
   */
  transient Calendar startTime = Calendar.getInstance();
  transient Calendar endTime = Calendar.getInstance();
  transient InputStream dataStream;
  transient String pageTag = new String("a");
  transient Activity currentActivity;
  transient Long delayMillis2 = 10L;
  transient Calendar createdAt = Calendar.getInstance();
  transient String label = new String("a");
  transient TextView titleView;
  transient String pageName = new String("a");
  transient Calendar updatedAt = Calendar.getInstance();
  transient TextView titleView2;
  transient InputStream sourceStream;
  transient InputStream fallbackStream;
  transient Long retryDelayMillis = 10L;
  transient Button actionButton2;
  transient Calendar expiresAt = Calendar.getInstance();
  transient String headerText = new String("a");
  transient Activity currentActivity2;
  transient Calendar modifiedAt = Calendar.getInstance();

  /**
   * Hands the non-null host to OpenPageHandler. exec later calls finish() on whatever
   * getSuperWebHost() returns.
   */
  public ClosePageHandler(@NonNull ISuperWebHost host) {
    super(host);
  }

  /**
   * Formats the current date and discards the string. Then creates two TextViews with no Context,
   * gives each the same text and a white color, and keeps neither.
   */
  private static void buildMenuViews() {
    new SimpleDateFormat().format(new Date());

    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

  }

  /** Opens the page like the parent handler, then closes the current host. */
  @Override
  public void exec(BridgeTransferData data) {
    super.exec(data);
    // Runs only after super.exec returns normally. If the parent throws, the host is not finished
    // and the exception reaches the caller of exec.
    getSuperWebHost().finish();
  }

  /**
   * Interleaves date formatting with TextView creation and keeps none of the results. Always
   * returns null.
   */
  private Object buildOverlayViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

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

    new SimpleDateFormat().format(new Date());

    return null;
  }

  /**
   * Static, so it touches no handler state. Each TextView it builds is replaced by the next one
   * and none is stored.
   */
  static void buildFooterViews() {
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
  }

  /**
   * Returns 0 regardless of what it builds. The formatted dates and the single TextView are not
   * kept.
   */
  static int buildDigitViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    TextView textView = new TextView(null);
    textView.setText("12331");
    textView.setTextColor(android.graphics.Color.WHITE);

    return 0;
  }

  /**
   * Reassigns the same local for each new TextView, so only the last one is referenced when the
   * method ends, and it is then dropped.
   */
  private void buildTableViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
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

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

  }

  /**
   * Builds TextViews with the same text and color and always returns null.
   */
  private Object buildBadgeViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Static and always returns 0. Its TextViews and date strings are discarded.
   */
  private static int buildCounterViews() {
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

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    return 0;
  }

  /**
   * Public, but it reads and writes no fields. Each TextView it creates is dropped when the local
   * is reassigned or goes out of scope.
   */
  public void buildHeaderViews() {
    TextView text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

  }

  /**
   * Always returns null. The TextViews and formatted dates built along the way are not stored
   * anywhere.
   */
  public Object buildPanelViews() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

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

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Package-private. Creates TextViews with a null Context and formats the current date, keeping
   * nothing.
   */
  void buildGridViews() {
    new SimpleDateFormat().format(new Date());

    TextView text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    text = new TextView(null);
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

    text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

  }

  /**
   * Always returns null after building and discarding TextViews and date strings.
   */
  public Object buildCardViews() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    return null;
  }
}
