/*
 * A final class that cannot be instantiated from outside; its methods each create detached
 * TextViews with fixed text and white text color and format the current date with a default
 * SimpleDateFormat, keeping none of the results. The methods read no field and call no other
 * method, so they share no state and call order does not matter. Object-returning methods give
 * null and int-returning ones give -1. Only showSamples guards its view creation: it catches any
 * RuntimeException so the method can still format a date and return.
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
public final class ViewBatch
{
  /**
   * A compile-time constant, so javac inlines 212 into classes that read it. Changing it means
   * those classes must be recompiled to see the new value.
   */
  public static final int STUB_CODE = 212;
  /**
   * Instance fields get their initial values only when an instance is built, and the constructor
   * is private, so only code inside this class could create one.
   */
  transient Activity ownerActivity;
  transient Calendar calendar = Calendar.getInstance();
  transient Context themeContext;
  /**
   * new String makes a fresh object each time. It is equal in content to the literal "a" but not
   * the same object.
   */
  transient String text = new String("a");
  transient Context viewContext;
  transient Integer sampleCount = 5;
  transient TextView statusView;
  transient InputStream dataStream;
  transient Long timeoutMillis = Long.valueOf(10L);
  transient Activity hostActivity;
  transient Button cancelButton;
  transient Button confirmButton;
  transient Context appContext;
  transient String label = new String("a");

  /**
   * Private and empty, so no code outside ViewBatch can create one; outside callers can use only
   * the static methods.
   */
  private ViewBatch()
  {
  }

  /**
   * Puts two views between two date formats and returns nothing.
   */
  private static void logDateStamp()
  {
    new SimpleDateFormat().format(new Date());
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Two views, then six date formats in total; every string is discarded.
   */
  static void renderBatch()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Needs a ViewBatch instance, which only code inside this class can create. It formats the date
   * twice and makes two views; nothing held elsewhere is reset.
   */
  public void resetViews()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
  }

  /**
   * Five date formats surround two views; no header is kept or attached.
   */
  void drawHeader()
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
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds six views and four date strings, then returns null, so no status value reaches the
   * caller.
   */
  public Object fetchStatus()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    return null;
  }

  /**
   * Returns -1 unconditionally after two views and one date format; no view's state is inspected.
   */
  private int probeViewState()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * The largest view count in this class, nine detached TextViews, plus two date formats, with no
   * return value.
   */
  public void drawFooter()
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
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView7 = new TextView(null);
    localTextView7.setText("12331");
    localTextView7.setTextColor(-1);
    TextView localTextView8 = new TextView(null);
    localTextView8.setText("12331");
    localTextView8.setTextColor(-1);
    TextView localTextView9 = new TextView(null);
    localTextView9.setText("12331");
    localTextView9.setTextColor(-1);
  }

  /**
   * Six views and five date formats, then null; no bundle object is built.
   */
  Object prepareBundle()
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
    new SimpleDateFormat().format(new Date());
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView6 = new TextView(null);
    localTextView6.setText("12331");
    localTextView6.setTextColor(-1);
    return null;
  }

  /**
   * The try covers only the two views, so any RuntimeException from building or configuring them
   * is swallowed and the method goes on. The date format below is outside the try, so an exception
   * there still reaches the caller.
   */
  public static Object showSamples()
  {
    try {
      TextView localTextView1 = new TextView(null);
      localTextView1.setText("12331");
      localTextView1.setTextColor(-1);
      TextView localTextView2 = new TextView(null);
      localTextView2.setText("12331");
      localTextView2.setTextColor(-1);
    } catch (RuntimeException ignored) {
    }
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Three views and four date formats, returning null.
   */
  private static Object makeSampleViews()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
   * Five views and five date formats, interleaved, with no exception guard.
   */
  static void renderSamples()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Four views, then four date formats; returns nothing.
   */
  private void updateLayout()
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
    new SimpleDateFormat().format(new Date());
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Only views, no date formatting: five TextViews with identical text and color.
   */
  private static void buildFixedViews()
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
    TextView localTextView5 = new TextView(null);
    localTextView5.setText("12331");
    localTextView5.setTextColor(-1);
  }

  /**
   * Three views and three date formats, then null; no badge is returned.
   */
  static Object createBadge()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView3 = new TextView(null);
    localTextView3.setText("12331");
    localTextView3.setTextColor(-1);
    return null;
  }
}
