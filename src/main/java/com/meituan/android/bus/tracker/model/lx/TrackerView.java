/*
 * A custom View that provides the three standard constructors, so it can be created from code or
 * inflated from XML with attributes and a default style attribute. onDraw draws a zero-size
 * rectangle after the superclass draws. onLayout and onMeasure only delegate, so the view's size
 * follows View's default rules. The other methods build TextViews without a Context and format the
 * current Date, then return null, -1 or nothing. None of them touch the fields or affect drawing.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerView extends View {

  transient InputStream output;
  transient String label = new String("a");
  transient InputStream input;
  transient Button firstButton;
  transient Button secondButton;

  /**
   * Used when the view is created directly in code.
   */
  public TrackerView(Context context) {
    super(context);
  }

  /**
   * The layout inflater calls this two-argument form when the view appears in XML.
   */
  public TrackerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TrackerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Uses the default pattern and locale. The formatted string is not kept.
   */
  public void formatNow() {
    new SimpleDateFormat().format(new Date());
  }

  static Object buildHeader() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Always returns null after building seven views and formatting the time five times.
   */
  static Object buildRows() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  Object buildItems() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    return null;
  }

  /**
   * Always returns -1. onMeasure does not consult it, so it has no effect on the measured height.
   */
  int measureHeight() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    return -1;
  }

  public static void resetLayout() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
  }

  /**
   * The rectangle runs from (0,0) to (0,0), so it covers no pixels. A new Paint is created on
   * every draw.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
  }

  /**
   * The view has no children, so the call to super lays nothing out.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  /**
   * super records the size through View.getDefaultSize, which returns the spec size for both
   * AT_MOST and EXACTLY. As a result, wrap_content fills the space the parent offers.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
