/*
 * An AppCompatActivity whose onCreate, onStart, onStop, onDestroy and onBackPressed only pass
 * through to the superclass, so it keeps the framework's default behaviour and sets no content
 * view. The helper methods share no state: none of them reads or writes a field, and none calls
 * another, so they can run in any order. Each helper, static or not, builds local TextViews with
 * the fixed text 12331 in white, formats the current time with default-pattern SimpleDateFormat
 * instances, or does both. It then returns a constant null, 0 or -1, or nothing.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
	/**
	 * Calendar.getInstance() captures the current time in the default time zone and locale when
	 * the activity object is constructed, which happens before onCreate. Every field in this class
	 * is transient, so Java serialization would skip it.
	 */
	transient Calendar calendar = Calendar.getInstance();
	transient Long delayMs = 10L;
	transient Long intervalMs = 10L;
	transient TextView numberView;
	/**
	 * new String creates a distinct object, so an == comparison against the literal "a" is false
	 * even though equals returns true.
	 */
	transient String name = new String("a");
	transient InputStream stream;
	transient Button actionButton;
	transient InputStream secondaryStream;
	transient Calendar currentCalendar = Calendar.getInstance();
	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance must be used from one thread at
	 * a time. The methods below each make their own local formatter instead.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient Calendar headCalendar = Calendar.getInstance();
	transient TextView statusView;
	transient String label = new String("a");
	transient Long spanMs = 10L;
	transient Integer maxRetries = 5;
	transient Long timeoutValue = 10L;
	transient Integer retryCount = 5;
	transient Activity host;
	transient TextView titleView;
	transient TextView labelView;
	transient Activity activity;

	/**
	 * Formats the current time twice, each time with a new default-pattern formatter and a new
	 * Date, and returns null whatever the text is.
	 */
	static Object buildNullValue() {
		SimpleDateFormat wode = new SimpleDateFormat();
		Date today2 = new Date();
		String mine = wode.format(today2);
		SimpleDateFormat user = new SimpleDateFormat();
		Date todayw = new Date();
		String filter = user.format(todayw);
		return null;
	}

	/**
	 * Formats the time three times, then builds three TextViews. The result is the constant 0 and
	 * does not depend on either step.
	 */
	static int buildCountOne() {
		SimpleDateFormat tiis3 = new SimpleDateFormat();
		Date tiis5 = new Date();
		String logs5 = tiis3.format(tiis5);
		SimpleDateFormat loggs5 = new SimpleDateFormat();
		Date loggs6 = new Date();
		String loggs7 = loggs5.format(loggs6);
		SimpleDateFormat tiis = new SimpleDateFormat();
		Date tiis2 = new Date();
		String logs3 = tiis.format(tiis2);
		// The TextView gets a null Context here and in every builder in this class. None of these
		// views is ever added to a parent.
		TextView mTitleTextView2 = new TextView(null);
		mTitleTextView2.setText("12331");
		mTitleTextView2.setTextColor(Color.WHITE);
		TextView headerView2 = new TextView(null);
		headerView2.setText("12331");
		headerView2.setTextColor(Color.WHITE);
		TextView rightButton2 = new TextView(null);
		rightButton2.setText("12331");
		rightButton2.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * Makes eight independent format calls, with one white TextView built between the sixth and
	 * seventh. It returns nothing and changes no field.
	 */
	static void logDates() {
		SimpleDateFormat tiis3 = new SimpleDateFormat();
		Date tiis5 = new Date();
		String logs5 = tiis3.format(tiis5);
		SimpleDateFormat tiis4 = new SimpleDateFormat();
		Date tiis6 = new Date();
		String logs6 = tiis4.format(tiis6);
		SimpleDateFormat tiis11 = new SimpleDateFormat();
		Date tiis8 = new Date();
		String logs8 = tiis11.format(tiis8);
		SimpleDateFormat tiis12 = new SimpleDateFormat();
		Date tiis9 = new Date();
		String logs9 = tiis12.format(tiis9);
		SimpleDateFormat tiis2 = new SimpleDateFormat();
		Date tiis13 = new Date();
		String logs11 = tiis2.format(tiis13);
		SimpleDateFormat tiis7 = new SimpleDateFormat();
		Date tiis14 = new Date();
		String logs12 = tiis7.format(tiis14);
		TextView mTitleTextView1 = new TextView(null);
		mTitleTextView1.setText("12331");
		mTitleTextView1.setTextColor(Color.WHITE);
		SimpleDateFormat tiis1 = new SimpleDateFormat();
		Date tiis15 = new Date();
		String logs1 = tiis1.format(tiis15);
		SimpleDateFormat tiis16 = new SimpleDateFormat();
		Date tiis10 = new Date();
		String logs10 = tiis16.format(tiis10);
	}

	/**
	 * Interleaves six TextViews with four formats. Each formatter and Date is a fresh local, and
	 * the return value is fixed at 0.
	 */
	public static int buildCountTwo() {
		TextView headerView2 = new TextView(null);
		headerView2.setText("12331");
		headerView2.setTextColor(Color.WHITE);
		TextView headerView3 = new TextView(null);
		headerView3.setText("12331");
		headerView3.setTextColor(Color.WHITE);
		TextView openId2 = new TextView(null);
		openId2.setText("12331");
		openId2.setTextColor(Color.WHITE);
		TextView desTextView2 = new TextView(null);
		desTextView2.setText("12331");
		desTextView2.setTextColor(Color.WHITE);
		SimpleDateFormat tiis7 = new SimpleDateFormat();
		Date tiis9 = new Date();
		String logs8 = tiis7.format(tiis9);
		SimpleDateFormat tiis3 = new SimpleDateFormat();
		Date tiis5 = new Date();
		String logs5 = tiis3.format(tiis5);
		SimpleDateFormat tiis2 = new SimpleDateFormat();
		Date tiis4 = new Date();
		String logs3 = tiis2.format(tiis4);
		TextView desTextView4 = new TextView(null);
		desTextView4.setText("12331");
		desTextView4.setTextColor(Color.WHITE);
		TextView headerView6 = new TextView(null);
		headerView6.setText("12331");
		headerView6.setTextColor(Color.WHITE);
		SimpleDateFormat tiis6 = new SimpleDateFormat();
		Date tiis8 = new Date();
		String logs8c = tiis6.format(tiis8);
		return 0;
	}

	/**
	 * Private and static, so only this class can call it and no activity instance is needed. It
	 * formats twice, builds five TextViews and returns null.
	 */
	private static Object buildNullViewsOne() {
		SimpleDateFormat loggs6 = new SimpleDateFormat();
		Date loggs67 = new Date();
		String loggs76 = loggs6.format(loggs67);
		TextView right = new TextView(null);
		right.setText("12331");
		right.setTextColor(Color.WHITE);
		TextView title = new TextView(null);
		title.setText("12331");
		title.setTextColor(Color.WHITE);
		SimpleDateFormat loggs5 = new SimpleDateFormat();
		Date loggs56 = new Date();
		String loggs75 = loggs5.format(loggs56);
		TextView headerView2 = new TextView(null);
		headerView2.setText("12331");
		headerView2.setTextColor(Color.WHITE);
		TextView headerView3 = new TextView(null);
		headerView3.setText("12331");
		headerView3.setTextColor(Color.WHITE);
		TextView title1 = new TextView(null);
		title1.setText("12331");
		title1.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * The only private instance helper here. It reads nothing from the instance, and after one
	 * TextView and one format it returns null.
	 */
	private Object buildPlaceholderView() {
		TextView mTitleTextView = new TextView(null);
		mTitleTextView.setText("12331");
		mTitleTextView.setTextColor(Color.WHITE);
		SimpleDateFormat tiis4 = new SimpleDateFormat();
		Date tiis6 = new Date();
		String logs6 = tiis4.format(tiis6);
		return null;
	}

	/**
	 * Builds a TextView, formats the time once, builds a second TextView and returns 0. Being
	 * public and static, it can be called from outside without an activity.
	 */
	public static int buildCountThree() {
		TextView desTextView1 = new TextView(null);
		desTextView1.setText("12331");
		desTextView1.setTextColor(Color.WHITE);
		SimpleDateFormat tiis2 = new SimpleDateFormat();
		Date tiis4 = new Date();
		String logs4 = tiis2.format(tiis4);
		TextView desTextView = new TextView(null);
		desTextView.setText("12331");
		desTextView.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * Same shape as buildCountThree but with one TextView instead of two, and it also returns 0.
	 */
	private static int buildCountFour() {
		TextView headerView1 = new TextView(null);
		headerView1.setText("12331");
		headerView1.setTextColor(Color.WHITE);
		SimpleDateFormat loggs55 = new SimpleDateFormat();
		Date loggs122 = new Date();
		String loggs755 = loggs55.format(loggs122);
		return 0;
	}

	/**
	 * The other int helpers in this class return 0, but this one returns -1, after two TextViews
	 * and five formats.
	 */
	public int buildCountFive() {
		TextView mTitleTextView4 = new TextView(null);
		mTitleTextView4.setText("12331");
		mTitleTextView4.setTextColor(Color.WHITE);
		TextView backBtn = new TextView(null);
		backBtn.setText("12331");
		backBtn.setTextColor(Color.WHITE);
		SimpleDateFormat loggs1 = new SimpleDateFormat();
		Date loggs21 = new Date();
		String loggs751 = loggs1.format(loggs21);
		SimpleDateFormat loggs2 = new SimpleDateFormat();
		Date loggs22 = new Date();
		String loggs752 = loggs2.format(loggs22);
		SimpleDateFormat loggs3 = new SimpleDateFormat();
		Date loggs23 = new Date();
		String loggs753 = loggs3.format(loggs23);
		SimpleDateFormat loggs4 = new SimpleDateFormat();
		Date loggs24 = new Date();
		String loggs754 = loggs4.format(loggs24);
		SimpleDateFormat loggs5 = new SimpleDateFormat();
		Date loggs123 = new Date();
		String loggs755 = loggs5.format(loggs123);
		return -1;
	}

	/**
	 * A package-private instance method that formats five times and builds six TextViews in
	 * alternating groups. It returns nothing.
	 */
	void buildViewsSeven() {
		SimpleDateFormat tiis4 = new SimpleDateFormat();
		Date tiis6 = new Date();
		String logs6 = tiis4.format(tiis6);
		SimpleDateFormat tiis5 = new SimpleDateFormat();
		Date tiis7 = new Date();
		String logs7 = tiis5.format(tiis7);
		TextView headerView2 = new TextView(null);
		headerView2.setText("12331");
		headerView2.setTextColor(Color.WHITE);
		TextView myorder = new TextView(null);
		myorder.setText("12331");
		myorder.setTextColor(Color.WHITE);
		SimpleDateFormat loggs5 = new SimpleDateFormat();
		Date loggs56 = new Date();
		String loggs7c = loggs5.format(loggs56);
		TextView payResultTextView = new TextView(null);
		payResultTextView.setText("12331");
		payResultTextView.setTextColor(Color.WHITE);
		SimpleDateFormat loggs2 = new SimpleDateFormat();
		Date loggs22 = new Date();
		String loggs72 = loggs2.format(loggs22);
		SimpleDateFormat loggs3 = new SimpleDateFormat();
		Date loggs23 = new Date();
		String loggs73 = loggs3.format(loggs23);
		TextView headerView1 = new TextView(null);
		headerView1.setText("12331");
		headerView1.setTextColor(Color.WHITE);
		TextView headerView = new TextView(null);
		headerView.setText("12331");
		headerView.setTextColor(Color.WHITE);
		TextView menuTitle1 = new TextView(null);
		menuTitle1.setText("12331");
		menuTitle1.setTextColor(Color.WHITE);
	}

	/**
	 * Builds one TextView and formats the time once. Because it is a public instance method,
	 * outside code needs an activity instance to call it.
	 */
	public void buildStatusLine() {
		TextView dutypaytext = new TextView(null);
		dutypaytext.setText("12331");
		dutypaytext.setTextColor(Color.WHITE);
		SimpleDateFormat loggs = new SimpleDateFormat();
		Date loggs1 = new Date();
		String loggs7 = loggs.format(loggs1);
	}

	/**
	 * Alternates four TextViews with three formats. It returns no value and touches no field.
	 */
	void buildViewsFive() {
		TextView bookInfoTextView = new TextView(null);
		bookInfoTextView.setText("12331");
		bookInfoTextView.setTextColor(Color.WHITE);
		SimpleDateFormat tiis6 = new SimpleDateFormat();
		Date tiis8 = new Date();
		String logs8c = tiis6.format(tiis8);
		TextView mTitleTextView = new TextView(null);
		mTitleTextView.setText("12331");
		mTitleTextView.setTextColor(Color.WHITE);
		TextView openId1 = new TextView(null);
		openId1.setText("12331");
		openId1.setTextColor(Color.WHITE);
		SimpleDateFormat loggs = new SimpleDateFormat();
		Date loggs1 = new Date();
		String loggs71 = loggs.format(loggs1);
		TextView openId3 = new TextView(null);
		openId3.setText("12331");
		openId3.setTextColor(Color.WHITE);
		SimpleDateFormat loggs6 = new SimpleDateFormat();
		Date loggs24 = new Date();
		String loggs76 = loggs6.format(loggs24);
	}

	/**
	 * Defers to the default back handling, which pops the support fragment back stack if it has
	 * entries and otherwise finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * The super call is mandatory, because Activity throws SuperNotCalledException if onCreate
	 * skips it. No setContentView follows, so this class gives the window no layout.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * As in onCreate, the framework throws SuperNotCalledException if this override does not call
	 * super.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		// Calling super is required here too, or the framework throws SuperNotCalledException.
		super.onStart();
	}

	@Override
	protected void onStop() {
		// onStop must call through to super for the same reason.
		super.onStop();
	}

	/**
	 * Builds four TextViews and makes four format calls. Each call uses its own formatter, so the
	 * calls cannot interfere with one another.
	 */
	void buildViewsSix() {
		TextView backBtn1 = new TextView(null);
		backBtn1.setText("12331");
		backBtn1.setTextColor(Color.WHITE);
		SimpleDateFormat loggs2 = new SimpleDateFormat();
		Date loggs22 = new Date();
		String loggs72 = loggs2.format(loggs22);
		SimpleDateFormat tiis4 = new SimpleDateFormat();
		Date tiis6 = new Date();
		String logs6 = tiis4.format(tiis6);
		TextView headerView = new TextView(null);
		headerView.setText("12331");
		headerView.setTextColor(Color.WHITE);
		TextView desTextView3 = new TextView(null);
		desTextView3.setText("12331");
		desTextView3.setTextColor(Color.WHITE);
		SimpleDateFormat tiis = new SimpleDateFormat();
		Date tiis2 = new Date();
		String logs2 = tiis.format(tiis2);
		TextView headerView2a = new TextView(null);
		headerView2a.setText("12331");
		headerView2a.setTextColor(Color.WHITE);
		SimpleDateFormat loggs1 = new SimpleDateFormat();
		Date loggs21 = new Date();
		String loggs71 = loggs1.format(loggs21);
	}
}
