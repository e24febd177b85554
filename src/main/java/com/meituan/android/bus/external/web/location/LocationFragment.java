/*
 * Shows a fragment whose whole screen content is one blank TextView made in onCreateView. The
 * other lifecycle callbacks only forward to Fragment. The remaining helpers, static and instance,
 * combine two steps in varying counts. One step creates local TextViews with a null context, the
 * same fixed label and white text. The other formats the current time with a default
 * SimpleDateFormat. Each helper then returns a constant (0, -1 or null) or nothing. No helper
 * reads or writes the fields, and no lifecycle method calls a helper, so there is no shared state
 * and no required call order.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationFragment extends Fragment {

	/**
	 * Package-private transient fields; transient only drops them from Java serialization. No
	 * method in this class writes any of them, so here hostActivity and button stay null and the
	 * rest keep their initializer values.
	 */
	transient Activity hostActivity;

	transient Button button;

	transient Long longValue = 10L;

	transient Long secondLongValue = 10L;

	/**
	 * Calendar.getInstance() captures the moment the fragment object is built, in the default time
	 * zone and locale; calendar and secondCalendar are separate instances.
	 */
	transient Calendar calendar = Calendar.getInstance();

	/**
	 * new String("a") makes a distinct object each time, so text, secondText and thirdText are
	 * equal by equals() but not identical by ==.
	 */
	transient String text = new String("a");

	transient Integer count = 5;

	transient Calendar secondCalendar = Calendar.getInstance();

	transient String secondText = new String("a");

	transient String thirdText = new String("a");

	/**
	 * Always returns 0; the two views and the two formatted strings are locals that nothing reads,
	 * so the result never depends on them.
	 */
	public static int buildStaticCounter() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
        return 0;
	}

	/**
	 * Returns null after five time formats and two labelled views, none of which leave the method.
	 */
	static Object buildDateList() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Returns 0 regardless of the single format call and view it makes.
	 */
	public static int buildSimpleCounter() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
        return 0;
	}

	/**
	 * Same steps as buildNullCounter, one format followed by two views; the result is always null.
	 */
	static Object buildDateViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Only formats the current time six times and keeps none of the strings, so the 0 it returns
	 * carries no information.
	 */
	static int logDateTimes() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return 0;
	}

	/**
	 * Builds four views and formats once; the return value is null on every path.
	 */
	private static Object buildNullViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		return null;
	}

	/**
	 * Returns 0; the view and the formatted time are discarded when the method ends.
	 */
	public static int countStaticViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return 0;
	}

	/**
	 * Instance method but uses no instance state; its views and formatted strings are locals, so a
	 * call changes nothing observable in the fragment.
	 */
	private void buildTextViewsAndDates() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
	}

	/**
	 * Four labelled views with no date formatting; always returns null.
	 */
	private static Object buildFourViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Void counterpart of buildFourViews with three views instead of four.
	 */
	private static void buildThreeViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
	}

	/**
	 * Returns -1 on every call, after four formats and one view that do not feed the result.
	 */
	private int countPartialViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
        return -1;
	}

	/**
	 * Always null; the one format and two views are locals.
	 */
	static Object buildNullCounter() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Interleaves three format calls with four views and returns null.
	 */
	public static Object buildFiveViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Returns null after one view and two format calls, with no effect on the fragment.
	 */
	public Object buildTwoViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		return null;
	}

	/**
	 * Always -1; the four formatted times and two views are not used for the result.
	 */
	public int countViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return -1;
	}

	/**
	 * The super call must stay: the Fragment base class checks that each lifecycle override calls
	 * through and throws if it does not.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflater and container are unused; the framework attaches the returned view to the
		// container itself, so it must not be added here. getContext() is the host context while
		// the fragment is attached.
		return new TextView(getContext());
	}

	@Override
	public void onStart() {
		// Forwarding only; removing the super call would break the Fragment lifecycle check.
		super.onStart();
	}

	@Override
	public void onStop() {
		// Forwarding only, like the other lifecycle overrides.
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Nothing of this fragment's own is released here because the view made in onCreateView
		// keeps no reference in a field.
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Forwarding only; no field holds resources to release.
		super.onDestroy();
	}

	/**
	 * Returns -1 after eight format calls and one view, none of which influence it.
	 */
	public int countDateViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return -1;
	}

}
