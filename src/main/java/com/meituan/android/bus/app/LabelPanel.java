/*
 * A plain class, with no superclass or interface declared, that holds a set of transient fields
 * and sixteen methods following one pattern. Each method creates between one and seven local
 * TextView objects set to "12331" in white. Each also runs a new default SimpleDateFormat over the
 * current time between those steps and discards the text. The methods return null for Object
 * results, nothing for void ones, and a fixed int: 0 for createLabels and -1 for countItems,
 * countRows, countColumns and countChildren. None of them reads or writes a field or calls another
 * member, so instances carry no state that affects any result.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * No constructor is declared, so the default one runs the field initializers below in declaration
 * order.
 */
public class LabelPanel {
  /**
   * Both InputStream fields start as null and are never opened here, so closing them is left to
   * whoever assigns them.
   */
  transient InputStream dataStream;
  transient Button primaryButton;
  /**
   * The three SimpleDateFormat fields are separate instances. Because the class has no
   * Serializable marker, transient changes nothing here.
   */
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient Button secondaryButton;
  /**
   * pageLimit, maxCount and rowLimit all start at 5 as boxed Integer values. Comparing them with
   * == relies on the Integer cache, while equals compares values.
   */
  transient Integer pageLimit = 5;
  transient Integer maxCount = 5;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Context baseContext;
  /**
   * Each Calendar field takes the current instant when the object is built. startCalendar,
   * endCalendar and dueCalendar therefore begin nearly equal, not as a range.
   */
  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();
  /**
   * The 10 has no unit in code; only the name implies milliseconds.
   */
  transient Long timeoutMillis = 10L;
  /**
   * The four Activity fields and the two Context fields start as null and stay null unless code
   * outside this class sets them.
   */
  transient Activity contextActivity;
  transient Context appContext;
  transient Calendar dueCalendar = Calendar.getInstance();
  transient Activity parentActivity;
  transient SimpleDateFormat logFormat = new SimpleDateFormat();
  transient Integer rowLimit = 5;
  transient Activity rootActivity;
  transient TextView labelView;
  transient InputStream fileStream;
  transient Activity hostActivity;

	/**
	 * This builds four local TextViews and formats the date once. The only return gives 0, so it
	 * reports no label count.
	 */
	static int createLabels() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * This is public and static, so it needs no instance. It formats the time once, builds one
	 * TextView and returns, leaving no title changed.
	 */
	public static void refreshTitle() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
	}

	/**
	 * Six TextViews and six date formats run in fixed order, and none of the results leaves the
	 * method.
	 */
	public static void renderAll() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
	}

	/**
	 * Three date formats run first, then two TextViews are built. Nothing is refreshed or
	 * returned.
	 */
	static void refreshLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
	}

	/**
	 * This is private and static. It builds seven TextViews with three date formats in between,
	 * and always returns null rather than a panel.
	 */
	private static Object buildPanel() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view6 = new TextView(null);
		view6.setText("12331");
		view6.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * No Button field is touched. The method works only on five local TextViews and four date
	 * formats.
	 */
	private void resetButtons() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
	}

	/**
	 * This is public and static. It always returns null after four TextViews and five date
	 * formats, so callers get no content to use.
	 */
	public static Object loadContent() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * This is package-private. Six date formats and four TextViews run, then null is returned.
	 */
	Object getLabel() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * This builds three local TextViews and one date format, then returns null on every call.
	 */
	public Object getPanel() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * The value -1 is returned on every path. The six TextViews and five date formats do not feed
	 * into it.
	 */
	int countItems() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * This builds four TextViews and returns -1. Nothing in the method makes the result depend on
	 * rows.
	 */
	int countRows() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * Six TextViews are set up and dropped, with three date formats between the fourth and fifth.
	 * The labelView field is left untouched.
	 */
	public void setupLabels() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
	}

	/**
	 * Five consecutive date formats run before one TextView is built, and the result is always
	 * null.
	 */
	public Object getHeader() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * As with countItems and countRows, the int result is fixed at -1 whatever the four TextViews
	 * and two formats do.
	 */
	int countColumns() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * Views are created, not reset: three new local TextViews and one date format, with no field
	 * changed.
	 */
	public void resetViews() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
	}

	/**
	 * Six date formats and four TextViews run, and -1 is returned. No child is counted because the
	 * class holds no view hierarchy.
	 */
	public int countChildren() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return -1;
	}
}
