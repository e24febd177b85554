/*
 * Detects stalled location updates for a TimeoutCallback. Construction arms a 3000 ms timer
 * message on a Handler bound to the constructing thread's Looper. Each onLocationChanged cancels
 * and re-arms the timer, then reports isTimeout=false. If the timer fires first, handleMessage
 * marks the listener timed out and reports isTimeout=true. Provider enable and disable events only
 * toggle locationReceived, and hasFreshLocation combines that flag with the timeout flag. The
 * listener must be built on a thread with a prepared Looper, and timeout callbacks run on that
 * thread. The static and other helpers only build local TextViews and format the current time,
 * sharing no state with the timeout logic.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 定位监听器，如果三秒内onLocationChanged没有回调，定义为超时。
 */
@WorkerThread
class LocationTimeoutListener implements LocationListener {

	/**
	 * Message code that marks timeout messages; handleMessage acts on no other code, and
	 * removeMessages uses it to cancel only pending timeouts.
	 */
	private static final int TIMEOUT_WHAT = 987;

	/**
	 * Starts false, so hasFreshLocation is false before any event; set by a fix or
	 * onProviderEnabled, cleared by onProviderDisabled.
	 */
	private boolean locationReceived = false;
	/**
	 * True once the timer fires with no fix in between; the next onLocationChanged resets it.
	 */
	private boolean timedOut = false;
	/**
	 * Field initializers run before the constructor body, so the handler already exists when the
	 * constructor queues the first timeout. Looper.myLooper() is the calling thread's looper and
	 * is null on a thread that has none.
	 */
	private Handler timeoutHandler = new Handler(Looper.myLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The flag is set before the callback runs, so a callback that queries
			// hasFreshLocation already sees false.
			if (msg.what == TIMEOUT_WHAT) {
				timedOut = true;
				// callback is only assigned in the constructor; if null was passed, a timeout is
				// still recorded in timedOut but not reported.
				if (callback != null) {
					callback.onLocationState(true, LocationTimeoutListener.this);
				}
			}
		}
	};


	/**
	 * Package-visible transient fields that no method here reads or writes after initialization;
	 * transient affects only Java serialization.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();

	transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();

	transient String text = new String("a");

	transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();

	transient Calendar calendar = Calendar.getInstance();

	transient Integer count = 5;

	transient Long longValue = 10L;

	transient Activity hostActivity;

	transient InputStream secondInputStream;

	transient InputStream thirdInputStream;

	transient Context context;

	transient InputStream firstInputStream;

	/**
	 * Returns 0 on every call; seven labelled views and three formatted times are built and
	 * dropped.
	 */
	public static int createStaticViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		final TextView deleteAllButton = new TextView(null);
		deleteAllButton.setText("12331");
		deleteAllButton.setTextColor(Color.WHITE);
		final TextView cancelButton = new TextView(null);
		cancelButton.setText("12331");
		cancelButton.setTextColor(Color.WHITE);
		final TextView settingButton = new TextView(null);
		settingButton.setText("12331");
		settingButton.setTextColor(Color.WHITE);
        return 0;
	}

	/**
	 * isTimeout is true only when called from the timer and false for each fix. The listener
	 * argument is always the calling instance, so one callback can serve several listeners and
	 * tell them apart.
	 */
	interface TimeoutCallback {

		/**
		 * Runs on the thread that delivered the event: the handler's looper thread for timeouts,
		 * the location delivery thread for fixes.
		 */
		void onLocationState(boolean isTimeout, LocationListener listener);
	}

	private TimeoutCallback callback;

	/**
	 * The timer is queued before callback is assigned. This works because the handler runs on this
	 * same thread's looper, which cannot dispatch the message until the constructor has returned,
	 * and the delay is 3000 ms anyway.
	 */
	LocationTimeoutListener(TimeoutCallback callback) {
		// Clearing first keeps at most one timeout pending on this handler.
		timeoutHandler.removeMessages(TIMEOUT_WHAT);
		timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, 3000);
		this.callback = callback;
	}

	/**
	 * Static helper that touches no listener state; always returns null.
	 */
	static Object buildDebugText() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Returns null with no side effects.
	 */
	static Object emptyValue() {
		return null;
	}

	/**
	 * Instance method that reads no fields; its three views and four formatted times are
	 * discarded, and it returns null.
	 */
	private Object buildTextViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Formats the current time six times and builds one view; produces nothing the caller can see.
	 */
	public static void logDates() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Always returns 0 after six views and four format calls.
	 */
	private static int buildDebugCounter() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		final TextView deleteAllButton = new TextView(null);
		deleteAllButton.setText("12331");
		deleteAllButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView cancelButton = new TextView(null);
		cancelButton.setText("12331");
		cancelButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView settingButton = new TextView(null);
		settingButton.setText("12331");
		settingButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * Returns null after one discarded format call.
	 */
	public static Object nullValue() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		return null;
	}

	/**
	 * Private and unrelated to LocationFragment's public method of the same name; returns 0 after
	 * four views and one format.
	 */
	private static int buildStaticCounter() {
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
        return 0;
	}

	/**
	 * Returns 0 regardless of its single view and format call.
	 */
	private static int buildSingleCounter() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return 0;
	}

	/**
	 * Returns 0; the view and two formatted times are locals.
	 */
	static int buildSmallCounter() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return 0;
	}

	/**
	 * Alternates format calls with four views and always returns 0.
	 */
	public static int countDebugViews() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return 0;
	}

	/**
	 * Returns 0 after three formats and one view.
	 */
	static int countDates() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
        return 0;
	}

	/**
	 * Formats the current time and discards it; no state changes.
	 */
	void logDateTime() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Same single discarded format call as logDateTime.
	 */
	public void logTime() {
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
	}

	/**
	 * Returns -1 on every call and leaves the timeout flags untouched.
	 */
	int buildCounterViews() {
		final TextView titleTextView = new TextView(null);
		titleTextView.setText("12331");
		titleTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView messageTextView = new TextView(null);
		messageTextView.setText("12331");
		messageTextView.setTextColor(Color.WHITE);
		new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
		final TextView confirmDeleteButton = new TextView(null);
		confirmDeleteButton.setText("12331");
		confirmDeleteButton.setTextColor(Color.WHITE);
		final TextView deleteOnceButton = new TextView(null);
		deleteOnceButton.setText("12331");
		deleteOnceButton.setTextColor(Color.WHITE);
        return -1;
	}

	/**
	 * Each fix restarts the window. For example, with fixes at 0 s, 2 s and 4 s and none after,
	 * the timeout fires at about 7 s. The Location value itself is neither stored nor passed on.
	 */
	@Override
	public void onLocationChanged(Location location) {
		locationReceived = true;
		timedOut = false;
		// Without this removal, the timer armed by an earlier fix would still fire 3 s after that
		// fix and report a timeout despite newer data.
		timeoutHandler.removeMessages(TIMEOUT_WHAT);
		timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_WHAT, 3000);
		if (callback != null) {
			callback.onLocationState(false, this);
		}
	}

	/**
	 * Status changes leave both flags and the timer unchanged.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
		// Counts as received even though no fix arrived, so hasFreshLocation can be true before
		// the first onLocationChanged as long as the timer has not fired.
		locationReceived = true;
	}

	@Override
	public void onProviderDisabled(String provider) {
		// The timer keeps running, so a later timeout still calls back with isTimeout=true.
		locationReceived = false;
	}

	/**
	 * Example: a fix at 0 s gives true. With no further fix the timer at 3 s sets timedOut and the
	 * result turns false. A provider-disabled event also makes it false until the next fix or
	 * enable.
	 */
	public boolean hasFreshLocation() {
		return locationReceived && !timedOut;
	}

}
