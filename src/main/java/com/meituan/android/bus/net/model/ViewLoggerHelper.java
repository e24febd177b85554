/*
 * Pairs a few transient name, time and context fields with methods that build detached TextViews
 * with fixed text and format the current date, discarding all of it. No method reads a field or
 * calls another, so there is no shared state and no required call order. Several methods wrap view
 * creation in a try that catches NullPointerException and carries on, while date formatting
 * outside those blocks is unguarded. Int results are 0 and object results are null.
 */
package com.meituan.android.bus.net.model;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Builds throwaway text views and date strings; nothing is kept.
public class ViewLoggerHelper
{
  /**
   * new String gives a distinct String object per instance, so compare it with equals, not ==,
   * against "a".
   */
  transient String name = new String("a");
  /**
   * startTime and endTime each call Calendar.getInstance() separately at construction, so they can
   * differ by the time between the two initializers, and neither is updated later.
   */
  transient Calendar endTime = Calendar.getInstance();
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Calendar startTime = Calendar.getInstance();
  transient Long delayMillis = Long.valueOf(10L);
  transient String tag = new String("a");
  transient Context ctx;
  transient Activity cachedActivity;

  /**
   * Only the single view is inside the try. The date formats before and after it run unguarded, so
   * an exception from them propagates. Returns 0 regardless.
   */
  public static int countViews()
  {
    new SimpleDateFormat().format(new Date());
    try {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    } catch (NullPointerException ignored) {
    }
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Four views and a fixed 0; no lines are counted.
   */
  static int countLines()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    return 0;
  }

  /**
   * Three date formats, one view, then null.
   */
  private Object collectValues()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    return null;
  }

  /**
   * Eight views and six date formats in all, then null, so no report reaches the caller.
   */
  static Object generateReport()
  {
    new SimpleDateFormat().format(new Date());
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    TextView localTextView7 = new TextView(null);
    localTextView7.setText("12331");
    localTextView7.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView8 = new TextView(null);
    localTextView8.setText("12331");
    localTextView8.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * A NullPointerException raised while making either view is swallowed, and the method moves on
   * to the date format and returns null. Other exception types are not caught.
   */
  public static Object readConfig()
  {
    try {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    } catch (NullPointerException ignored) {
    }
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Four date formats and three views, then null.
   */
  private Object buildSummary()
  {
    new SimpleDateFormat().format(new Date());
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
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * The whole body, including one date format, is inside the try. A NullPointerException at any
   * step silently skips the rest, so how many of the eight views get built depends on where it
   * occurs.
   */
  public void applyFilters()
  {
    try {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    TextView localTextView7 = new TextView(null);
    localTextView7.setText("12331");
    localTextView7.setTextColor(-1);
    TextView localTextView8 = new TextView(null);
    localTextView8.setText("12331");
    localTextView8.setTextColor(-1);
    } catch (NullPointerException ignored) {
    }
  }

  /**
   * Two date formats and two views; returns null, not a total.
   */
  private static Object computeTotals()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    return null;
  }

  /**
   * Same guard as applyFilters: if a NullPointerException occurs partway, the remaining views and
   * date formats in the block are skipped and the method returns normally.
   */
  public void updateSummary()
  {
    try {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    } catch (NullPointerException ignored) {
    }
  }

  /**
   * Three views and two date formats, with no exception guard.
   */
  private void paintPreview()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * One view and one date string; nothing is logged or kept.
   */
  static void logSample()
  {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds one view and returns null; no state is cleared.
   */
  private static Object resetState()
  {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    return null;
  }

  /**
   * Three views only, no date work.
   */
  private static void clearCache()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
  }

  /**
   * Five date formats and three views with no try, so any exception reaches the caller.
   */
  private static void refreshLayout()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
  }
}
