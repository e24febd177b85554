/*
 * A plain class with seven transient fields and nine methods that share no state. Eight of the
 * methods build up to five local TextView objects set to "12331" in white and format the current
 * time with a default SimpleDateFormat, discarding the text. They return null for Object results,
 * nothing for void ones, and a fixed int: 0 from createBanner and -1 from getCode. getStatus does
 * no work and returns -1 directly.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatusHelper {
  /**
   * pageSize starts at 5 and tagName is a distinct "a" string. Both are transient, but the class
   * is not declared Serializable.
   */
  transient Integer pageSize = 5;
  transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
  transient String tagName = new String("a");
  transient InputStream inputStream;
  transient Activity hostActivity;
  /**
   * rootContext, hostContext, hostActivity and inputStream begin as null and are not touched by
   * any method here.
   */
  transient Context rootContext;
  transient Context hostContext;

	/**
	 * This is private and static. It formats the time once, builds one TextView and returns 0.
	 */
	private static int createBanner() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * This is public and static. It always returns null after five date formats and two TextViews,
	 * so callers receive no info object.
	 */
	public static Object getInfo() {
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
		return null;
	}

	/**
	 * This builds five local TextViews in sequence and returns null without using any field.
	 */
	private Object getRow() {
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
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * This builds one TextView, runs two date formats and returns null.
	 */
	private static Object getSummary() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * No rows are rendered anywhere visible. Four TextViews are built and dropped between four
	 * date formats.
	 */
	private void renderRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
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
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * One TextView is built, then -1 is returned on every call.
	 */
	int getCode() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * Two TextViews sit between two date formats, and the result is always null.
	 */
	Object getDetail() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Four date formats and two TextViews run, and no detail state is changed or returned.
	 */
	void refreshDetail() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * This is the only method with no side work. It returns -1 at once, so the status never
	 * varies.
	 */
	int getStatus() {
		return -1;
	}
}
