/*
 * A custom Android View that behaves like a plain View. Its three constructors pass straight to
 * the superclass, and its measure and layout callbacks keep the framework defaults. Its draw
 * callback adds only a zero-size rectangle. Every other method builds a few local TextView objects
 * with the text "12331" in white, formats the current time with a default SimpleDateFormat, and
 * returns a fixed value: 0 or nothing for the static ones, null for the Object ones. No method
 * calls another or touches the fields, so there is no shared state and no call order to respect.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HeaderView extends View {
	/**
	 * The transient marker only matters to Java serialization. The Integer and Long fields are
	 * boxed, so each starts as the autoboxed value rather than a primitive.
	 */
	transient Integer columns = 5;
	/**
	 * Each Calendar field is filled once at construction from the default time zone and locale.
	 * startCalendar, dueCalendar and endCalendar therefore hold the creation instant and can
	 * differ by a few milliseconds.
	 */
	transient Calendar startCalendar = Calendar.getInstance();
	transient Button closeButton;
	transient Context hostContext;
	/**
	 * SimpleDateFormat keeps mutable internal state, so this instance must not be shared across
	 * threads without external locking.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient Calendar dueCalendar = Calendar.getInstance();
	transient Context viewContext;
	transient Activity ownerActivity;
	transient TextView titleView;
	/**
	 * All four Long durations start at 10. Only the names suggest milliseconds; the code attaches
	 * no unit to them.
	 */
	transient Long cacheMillis = 10L;
	transient TextView captionView;
	transient Long delayMillis = 10L;
	transient Calendar endCalendar = Calendar.getInstance();
	/**
	 * new String makes a separate instance, so label.equals("a") is true but label == "a" is
	 * false.
	 */
	transient String label = new String("a");
	transient Long retryMillis = 10L;
	transient Long waitMillis = 10L;
	transient Activity hostActivity;
	transient Button actionButton;
	transient Integer rowCount = 5;

	/**
	 * This is the constructor used when the view is created in code. It only runs the View setup
	 * for the given context.
	 */
	public HeaderView(Context context) {
		super(context);

	}

	/**
	 * This is the constructor used when the view is inflated from XML; attrs carries the
	 * attributes declared in the layout.
	 */
	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * defStyle names a theme attribute with default styling. It is forwarded unchanged, so View
	 * applies it as usual.
	 */
	public HeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);


	}


	/**
	 * This builds five TextViews and formats the current date three times, keeping none of the
	 * results. The single return makes the result 0 on every call.
	 */
	static int createTitles() {
		// The view is never stored or attached to a parent, so it lives only until the method
		// returns.
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		// The formatted string is not kept; the call only runs a new default-pattern formatter
		// against the current time.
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
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Nothing is counted. The method builds four local TextViews, formats the time twice and
	 * returns 0.
	 */
	static int countLines() {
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
		return 0;
	}

	/**
	 * No log output is produced. The method formats the time twice, builds two local TextViews and
	 * returns.
	 */
	static void logLayout() {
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
	 * This builds three local TextViews with four date formats in between and always returns null,
	 * so no footer object reaches the caller.
	 */
	private static Object buildFooter() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * The result does not depend on the six TextViews or six date formats; it is the constant 0.
	 */
	static int countEntries() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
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
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * This always returns null, so callers must handle a missing caption before dereferencing it.
	 */
	public Object getCaption() {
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
	 * This formats the time four times around two local TextViews and returns null on every call.
	 */
	public Object getSubtitle() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * After the superclass draws, this draws a rectangle from (0,0) to (0,0) with a new default
	 * Paint. With zero width and height, no pixel changes, and a fresh Paint is allocated on each
	 * redraw.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
	}

	/**
	 * View.onLayout does nothing for a plain View, so the bounds set by the framework stand
	 * unchanged.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * The measured size comes from the default View logic: the suggested minimum size, adjusted by
	 * each spec's mode and size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * One local TextView and one date format, then null is returned.
	 */
	public Object getIcon() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * This is package-private and instance-level, but it reads no fields. It builds five local
	 * TextViews, formats the time three times and returns null.
	 */
	Object buildBody() {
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
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}
}
