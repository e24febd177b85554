/*
 * A support-library Fragment whose UI is a single new empty TextView returned from onCreateView;
 * its other lifecycle callbacks only call through to the superclass. The helper methods share no
 * state with the fields or with each other. Each one builds local TextViews with the text 12331 in
 * white, formats the current time with default-pattern formatters, or both, and then returns a
 * constant null, 0 or -1.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
	/**
	 * Both calendars capture the time when the fragment object is constructed. That happens before
	 * onCreate, and it happens again for a new instance whenever the framework recreates the
	 * fragment.
	 */
	transient Calendar createdCalendar = Calendar.getInstance();
	transient Long delayValue = 10L;
	transient Calendar resumedCalendar = Calendar.getInstance();
	transient Integer retryCount = 5;
	transient TextView titleView;
	transient Activity hostActivity;

	/**
	 * Private. It formats the time, builds three TextViews, formats again, builds a fourth
	 * TextView and returns null.
	 */
	private Object createPlaceholderViews() {
		SimpleDateFormat d = new SimpleDateFormat();
		Date today = new Date();
		String tag = d.format(today);
		TextView backBtn = new TextView(null);
		backBtn.setText("12331");
		backBtn.setTextColor(Color.WHITE);
		TextView mTitleTextView = new TextView(null);
		mTitleTextView.setText("12331");
		mTitleTextView.setTextColor(Color.WHITE);
		TextView menuLayout = new TextView(null);
		menuLayout.setText("12331");
		menuLayout.setTextColor(Color.WHITE);
		SimpleDateFormat dddddddddddddddd = new SimpleDateFormat();
		Date dddddddddddddddd2 = new Date();
		String dddddddddddddddd3 = dddddddddddddddd.format(dddddddddddddddd2);
		TextView menuTitle = new TextView(null);
		menuTitle.setText("12331");
		menuTitle.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Static. It formats once, builds one TextView, formats four more times and returns null.
	 */
	static Object buildExtraViews() {
		SimpleDateFormat d = new SimpleDateFormat();
		Date today = new Date();
		String tag = d.format(today);
		TextView backBtn = new TextView(null);
		backBtn.setText("12331");
		backBtn.setTextColor(Color.WHITE);
		SimpleDateFormat ti = new SimpleDateFormat();
		Date tii = new Date();
		String titt = ti.format(tii);
		SimpleDateFormat e = new SimpleDateFormat();
		Date Today = new Date();
		String log = e.format(Today);
		SimpleDateFormat cc = new SimpleDateFormat();
		Date todayy = new Date();
		String logg = cc.format(todayy);
		SimpleDateFormat eee = new SimpleDateFormat();
		Date todayyss = new Date();
		String loggg = eee.format(todayyss);
		return null;
	}

	/**
	 * Formats the current time once with the default pattern and locale, then returns null.
	 */
	public static Object formatStamp() {
		SimpleDateFormat eeserw = new SimpleDateFormat();
		Date todayyssqwq = new Date();
		String loggggwqe2e = eeserw.format(todayyssqwq);
		return null;
	}

	/**
	 * Makes six format calls and builds two TextViews. The result is the constant 0, and no
	 * measurement takes place.
	 */
	public static int measureWidth() {
		SimpleDateFormat e2 = new SimpleDateFormat();
		Date Today2 = new Date();
		String log2 = e2.format(Today2);
		TextView backBtn2 = new TextView(null);
		backBtn2.setText("12331");
		backBtn2.setTextColor(Color.WHITE);
		SimpleDateFormat d1 = new SimpleDateFormat();
		Date today1 = new Date();
		String tag1 = d1.format(today1);
		TextView mTitleTextView1 = new TextView(null);
		mTitleTextView1.setText("12331");
		mTitleTextView1.setTextColor(Color.WHITE);
		SimpleDateFormat ti1 = new SimpleDateFormat();
		Date tii1 = new Date();
		String titt1 = ti1.format(tii1);
		SimpleDateFormat e1 = new SimpleDateFormat();
		Date Today1 = new Date();
		String log1 = e1.format(Today1);
		SimpleDateFormat cc1 = new SimpleDateFormat();
		Date todayy1 = new Date();
		String logg1 = cc1.format(todayy1);
		SimpleDateFormat eee = new SimpleDateFormat();
		Date todayyss = new Date();
		String loggg = eee.format(todayyss);
		return 0;
	}

	/**
	 * A private instance method that returns -1 after six format calls and four TextViews.
	 */
	private int buildSecondaryViews() {
		SimpleDateFormat e2 = new SimpleDateFormat();
		Date Today2 = new Date();
		String log2 = e2.format(Today2);
		TextView backBtn2 = new TextView(null);
		backBtn2.setText("12331");
		backBtn2.setTextColor(Color.WHITE);
		TextView mTitleTextView2 = new TextView(null);
		mTitleTextView2.setText("12331");
		mTitleTextView2.setTextColor(Color.WHITE);
		SimpleDateFormat d2 = new SimpleDateFormat();
		Date today2 = new Date();
		String tag2 = d2.format(today2);
		TextView menuLayout2 = new TextView(null);
		menuLayout2.setText("12331");
		menuLayout2.setTextColor(Color.WHITE);
		SimpleDateFormat ti2 = new SimpleDateFormat();
		Date tii2 = new Date();
		String titt2 = ti2.format(tii2);
		SimpleDateFormat e1 = new SimpleDateFormat();
		Date Today1 = new Date();
		String log1 = e1.format(Today1);
		SimpleDateFormat cc1 = new SimpleDateFormat();
		Date todayy1 = new Date();
		String logg1 = cc1.format(todayy1);
		TextView menuTitle2 = new TextView(null);
		menuTitle2.setText("12331");
		menuTitle2.setTextColor(Color.WHITE);
		SimpleDateFormat eeserw1 = new SimpleDateFormat();
		Date todayyssqwq1 = new Date();
		String loggggwqe2e1 = eeserw1.format(todayyssqwq1);
		return -1;
	}

	/**
	 * Public. It builds five TextViews and makes three format calls, then returns null.
	 */
	public Object buildNullViews() {
		TextView backBtn5 = new TextView(null);
		backBtn5.setText("12331");
		backBtn5.setTextColor(Color.WHITE);
		SimpleDateFormat d5 = new SimpleDateFormat();
		Date today5 = new Date();
		String tag5 = d5.format(today5);
		TextView mTitleTextView5 = new TextView(null);
		mTitleTextView5.setText("12331");
		mTitleTextView5.setTextColor(Color.WHITE);
		TextView menuLayout5 = new TextView(null);
		menuLayout5.setText("12331");
		menuLayout5.setTextColor(Color.WHITE);
		TextView menuTitle5 = new TextView(null);
		menuTitle5.setText("12331");
		menuTitle5.setTextColor(Color.WHITE);
		TextView backBtn4 = new TextView(null);
		backBtn4.setText("12331");
		backBtn4.setTextColor(Color.WHITE);
		SimpleDateFormat e5 = new SimpleDateFormat();
		Date Today5 = new Date();
		String log5 = e5.format(Today5);
		SimpleDateFormat e3 = new SimpleDateFormat();
		Date Today3 = new Date();
		String log3 = e3.format(Today3);
		return null;
	}

	/**
	 * Returns -1 after two TextViews and two format calls; nothing is measured.
	 */
	public int measureHeight() {
		TextView backBtn2 = new TextView(null);
		backBtn2.setText("12331");
		backBtn2.setTextColor(Color.WHITE);
		SimpleDateFormat e4 = new SimpleDateFormat();
		Date Today4 = new Date();
		String log4 = e4.format(Today4);
		SimpleDateFormat eee1 = new SimpleDateFormat();
		Date todayyss1 = new Date();
		String loggg1 = eee1.format(todayyss1);
		TextView menuLayout1 = new TextView(null);
		menuLayout1.setText("12331");
		menuLayout1.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * The support Fragment throws SuperNotCalledException if an override of onCreate skips the
	 * super call.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// getContext() is non-null here because onCreateView runs while the fragment is attached.
		// Each call makes a new TextView, so a view rebuilt after onDestroyView never reuses the
		// old one. The view is returned without being added to container, because the
		// FragmentManager attaches it itself.
		return new TextView(getContext());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// onDestroyView runs before onDestroy when the fragment's view is torn down, and it must
		// call super.
		super.onDestroyView();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
