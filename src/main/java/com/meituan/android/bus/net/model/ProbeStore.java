/*
 * Groups transient settings-like fields with methods that each create detached TextViews with
 * fixed text and format the current date, then throw all of it away. The methods never touch the
 * fields and never call one another, so they share no state and can run in any order. Results are
 * constants: 0, -1 or null.
 */
package com.meituan.android.bus.net.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Builds throwaway text views and date strings; nothing is kept.
public class ProbeStore
{
  transient Integer retryLimit = 5;
  /**
   * new String("a") makes a distinct String object on each construction, so == against the literal
   * "a" is false while equals is true.
   */
  transient String tag = new String("a");
  transient Integer batchSize = 5;
  transient Activity anchorActivity;
  transient Context hostContext;
  transient Button actionButton;
  transient Activity hostScreen;
  /**
   * Both formatters and the four Calendar fields are built once per instance from the default
   * locale and time zone; no method below uses them.
   */
  transient SimpleDateFormat isoFormat = new SimpleDateFormat();
  transient Long timeout = Long.valueOf(10L);
  transient Calendar lastOpened = Calendar.getInstance();
  transient Integer priority = 5;
  transient Context sessionContext;
  transient String accountName = new String("a");
  /**
   * Left null; no method in this class opens, reads or closes the stream.
   */
  transient InputStream rawInput;
  transient String sessionId = new String("a");
  transient Calendar endDate = Calendar.getInstance();
  transient Calendar scheduledAt = Calendar.getInstance();
  transient Integer attempts = 5;
  transient Calendar updatedAt = Calendar.getInstance();
  transient SimpleDateFormat displayFormat = new SimpleDateFormat();
  transient Long windowMillis = Long.valueOf(10L);

  /**
   * Returns 0 without counting anything, after three views and three date formats.
   */
  private static int countBytes()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    return 0;
  }

  static Object loadPreview()
  {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  private void flushLog()
  {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Makes five date strings and returns -1; the value is a constant, not derived from any data.
   */
  int computeChecksum()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Five views and four date formats, all dropped; nothing is drawn.
   */
  private void drawCanvas()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
  }

  /**
   * One date format, then null.
   */
  Object fetchPreview()
  {
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Public and static, so it can be called without an instance. It returns null after four views
   * and two date formats, so callers get no index object.
   */
  public static Object buildIndex()
  {
    new SimpleDateFormat().format(new Date());
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    return null;
  }
}
