/*
 * Models a payment tracking event on top of ModelEvent and carries an order id that callers set
 * through a fluent setter, with a static factory as a shorthand for the constructor. The
 * constructor hands orderId and remark to the superclass only, so the local orderId field stays
 * null until setOrderId runs, and getOrderId reads just that field. Most other methods share one
 * pattern: build TextViews with no Context, give each the same fixed text and color -1, format the
 * current Date with a default SimpleDateFormat, then return a constant or nothing. None of those
 * methods read or write instance fields, so they can be called in any order.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class PayEvent extends ModelEvent {

  private static final String PAY = "pay";
  private static final String ORDER = "order";

  /**
   * Separate from the orderId passed to super in the constructor; it is assigned only by
   * setOrderId.
   */
  private String orderId;

  /**
   * transient keeps these fields out of the serialized form. Each new instance gets its values
   * from the initializers when it is constructed.
   */
  transient Button firstButton;
  transient Button secondButton;
  transient Button thirdButton;
  /**
   * One formatter per event. SimpleDateFormat is not thread-safe, so two threads using it at once
   * would need outside locking.
   */
  transient SimpleDateFormat dateFormat2 = new SimpleDateFormat();
  /**
   * Calendar.getInstance uses the default time zone and locale and holds the time at which the
   * event was constructed.
   */
  transient Calendar calendar = Calendar.getInstance();
  /**
   * new String("a") makes a distinct object rather than the interned literal, so label == "a" is
   * false while label.equals("a") is true.
   */
  transient String label = new String("a");
  /**
   * Autoboxed through Long.valueOf. Because 10 falls in the cached range -128..127, every instance
   * shares one Long object here.
   */
  transient Long timeout = 10L;
  transient Activity hostActivity2;

  /**
   * Only the superclass receives orderId and remark. For example, create("A1", "r").getOrderId()
   * returns null until setOrderId("A1") is called.
   */
  public PayEvent(String orderId, String remark) {
    super(orderId, remark);
  }

  /**
   * Always returns -1. The views and formatted strings built below have no effect on the result.
   */
  public int getStatusCode() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    // setTextColor takes an ARGB int. -1 is 0xFFFFFFFF, which is opaque white.
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  /**
   * Builds three views with the same text and color and formats the time twice. The views are
   * never attached to a window, so nothing appears on screen.
   */
  public void render() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  public void refresh() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
  }

  /**
   * Always returns null after building seven views, so callers must handle a null result.
   */
  public static Object buildPlaceholder() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(-1);
    return null;
  }

  /**
   * Same as calling the constructor. It allows chaining, as in PayEvent.create(id,
   * remark).setOrderId(id).
   */
  public static PayEvent create(String orderId, String remark) {
    return new PayEvent(orderId, remark);
  }

  void layoutViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
  }

  /**
   * Always returns null.
   */
  private static Object createLabel() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    return null;
  }

  /**
   * Always returns 0, whatever the views and formats inside produce.
   */
  private static int measureLayout() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    return 0;
  }

  /**
   * Always returns -1.
   */
  int getIndex2() {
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
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  public String getOrderId() {
    return this.orderId;
  }

  /**
   * Overwrites any earlier value, accepts null, and returns this so that calls can be chained.
   */
  public PayEvent setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  private static void prepareViews() {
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
  }

  private void updateLabels() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
  }

  static void populateViews() {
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
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
  }

  static void logTimestamp() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
  }

  /**
   * With SOURCE retention the compiler drops this annotation, so reflection cannot see it at
   * runtime; it serves only as a marker in source.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourceOnly {

  }

}
