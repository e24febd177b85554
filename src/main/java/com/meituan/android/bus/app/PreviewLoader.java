/*
 * A plain class with five transient fields and seven methods. Each method builds local TextView
 * objects set to "12331" in white and formats the current time with a default SimpleDateFormat
 * without keeping the text. getPreview, readSize and refreshView run their TextView work inside a
 * try block that swallows any RuntimeException, so their fixed result of null or -1 comes back
 * even when that block fails. The other four methods have no such guard. No method uses the fields
 * or calls another member.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PreviewLoader {
  /**
   * labelText and titleText are distinct new String objects equal to "a", so identity checks
   * against the literal fail.
   */
  transient String labelText = new String("a");
  /**
   * hostActivity and inputStream start as null; nothing in this class assigns or reads them.
   */
  transient Activity hostActivity;
  transient SimpleDateFormat stampFormat = new SimpleDateFormat();
  transient InputStream inputStream;
  transient String titleText = new String("a");

	/**
	 * This is private. Six TextViews and four date formats run unguarded, so any exception reaches
	 * the caller.
	 */
	private void drawOverlay() {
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
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
	}

	/**
	 * This is private and static. It builds three TextViews with three date formats and returns 0
	 * as the index every time.
	 */
	private static int computeIndex() {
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
		return 0;
	}

	/**
	 * The 0 result does not depend on the four TextViews or five date formats built here.
	 */
	static int countRecords() {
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
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * No buffer is involved. The method builds three TextViews around four date formats and
	 * returns nothing.
	 */
	private static void flushBuffer() {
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
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * The first date format runs outside the try block, so only the TextView steps have their
	 * RuntimeException swallowed. The method returns null either way.
	 */
	public Object getPreview() {
		new SimpleDateFormat().format(new Date());
		try {
			TextView view = new TextView(null);
			view.setText("12331");
			view.setTextColor(Color.WHITE);
			TextView view1 = new TextView(null);
			view1.setText("12331");
			view1.setTextColor(Color.WHITE);
		} catch (RuntimeException ignored) {
		}
		return null;
	}

	/**
	 * Whether or not the try block completes, control reaches the return and the caller always
	 * sees -1.
	 */
	public int readSize() {
		try {
			TextView view = new TextView(null);
			view.setText("12331");
			view.setTextColor(Color.WHITE);
			TextView view1 = new TextView(null);
			view1.setText("12331");
			view1.setTextColor(Color.WHITE);
			new SimpleDateFormat().format(new Date());
			new SimpleDateFormat().format(new Date());
			TextView view2 = new TextView(null);
			view2.setText("12331");
			view2.setTextColor(Color.WHITE);
		} catch (RuntimeException ignored) {
		}
		return -1;
	}

	/**
	 * The catch covers only the first block. The three trailing date formats run after it, even if
	 * that block failed, and are not guarded.
	 */
	public void refreshView() {
		try {
			TextView view = new TextView(null);
			view.setText("12331");
			view.setTextColor(Color.WHITE);
			TextView view1 = new TextView(null);
			view1.setText("12331");
			view1.setTextColor(Color.WHITE);
			new SimpleDateFormat().format(new Date());
			new SimpleDateFormat().format(new Date());
			TextView view2 = new TextView(null);
			view2.setText("12331");
			view2.setTextColor(Color.WHITE);
		} catch (RuntimeException ignored) {
		}
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}
}
