/*
 * Holds transient view, context, formatting and timing fields alongside methods that each build
 * detached TextView objects and format the current date, discarding every result. No method reads
 * or writes a field, and none calls another, so the methods share no state and can run in any
 * order. Methods that return a value give a constant (0, -1 or null) whatever they build.
 */
package com.meituan.android.bus.net.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Builds throwaway text views and date strings; nothing is kept.
public class DisplayProbe
{
  /**
   * Transient marks these fields to be skipped by Java serialization. No method here touches them,
   * so their values come only from the initializers or from other code in this package.
   */
  transient Long durationMillis = Long.valueOf(10L);
  transient TextView titleView;
  transient TextView detailView;
  transient Context themeContext;
  transient Integer maxRows = 5;
  transient Context serviceContext;
  /**
   * Calendar.getInstance() captures the current time in the default time zone once, when the
   * instance is built, and nothing here refreshes it.
   */
  transient Calendar clock = Calendar.getInstance();
  /**
   * A no-argument SimpleDateFormat uses the default locale's pattern. The methods below build
   * their own formatters rather than this one.
   */
  transient SimpleDateFormat formatter = new SimpleDateFormat();
  transient Button saveButton;
  transient Context packageContext;
  transient Long intervalMillis = Long.valueOf(10L);
  transient Button submitButton;
  transient Button cancelButton;
  transient TextView subtitleView;
  transient Context resourceContext;
  transient Activity parentActivity;

  /**
   * Static, so it needs no instance. It formats the date twice, builds three views, then formats
   * once more; each step stands alone.
   */
  public static void resetGrid()
  {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    // Each view gets a null Context, the same text, and color -1, which as a packed ARGB int is
    // 0xFFFFFFFF (opaque white). The view is never attached or returned.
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
  }

  /**
   * Returns 0 whatever came before it; the result depends on no field or input.
   */
  public static int countColumns()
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
    return 0;
  }

  /**
   * Empty body, so a call has no effect.
   */
  void onRelease()
  {
  }

  /**
   * Builds one detached view between two discarded date formats.
   */
  private void hideOverlay()
  {
    new SimpleDateFormat().format(new Date());
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Builds and drops one TextView; it is never added to a window.
   */
  public void showToast()
  {
    TextView localTextView = new TextView(null);
    localTextView.setText("12331");
    localTextView.setTextColor(-1);
  }

  static void renderGrid()
  {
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
   * Returns null after two views, so any caller must handle a null result.
   */
  private Object buildTable()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
    return null;
  }

  /**
   * The heaviest method here, with four views and six date formats interleaved. It returns null in
   * every case.
   */
  Object buildPreview()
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
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView localTextView4 = new TextView(null);
    localTextView4.setText("12331");
    localTextView4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Three views and two date formats, then null; nothing is read from any source.
   */
  private Object loadRows()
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
    return null;
  }

  private void drawBorder()
  {
    TextView localTextView1 = new TextView(null);
    localTextView1.setText("12331");
    localTextView1.setTextColor(-1);
    TextView localTextView2 = new TextView(null);
    localTextView2.setText("12331");
    localTextView2.setTextColor(-1);
  }

  /**
   * Three views, with one date format between the second and third; no style is stored.
   */
  public void applyStyle()
  {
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
  }

  /**
   * Returns 0 after three views and two date formats, regardless of state.
   */
  public static int countRows()
  {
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
    return 0;
  }

  /**
   * Returns -1 as a fixed value, not a measured width, after four date formats and two views.
   */
  int measureWidth()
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
    return -1;
  }

  public void onTap()
  {
  }
}
