/*
 * A FrameLayout that embeds a web host object and passes each lifecycle callback straight to it.
 * The constructor calls initialize, which first runs onCreate to create the host through
 * BusWebHost.newInstance. It then asks the host for its view with this layout as container, adds
 * that view as a child and reports activity creation. Every forwarding method relies on webHost
 * having been set by onCreate. Detaching from the window destroys the host, and visibility changes
 * reach it as a hidden flag. Two static helpers build local TextViews and format dates, separate
 * from all of this.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The only constructor takes a Bundle, which LayoutInflater cannot supply, so this layout must be
 * created in code. The annotation silences lint's check for the standard View constructors.
 */
@SuppressLint("ViewConstructor")
public class SuperWebLayout extends FrameLayout implements ILifecycle {
	transient Activity hostActivity;
	transient Calendar calendar = Calendar.getInstance();
	transient Context pageContext;
	transient TextView subtitleView;
	/**
	 * webHost is null until onCreate assigns it, and every forwarder below dereferences it without
	 * a check.
	 */
	protected ISuperWebHost webHost;
	transient Context hostContext;
	transient TextView captionView;
	transient Button retryButton;
	transient TextView headerView;
	transient Activity ownerActivity;
	transient InputStream pageStream;
	transient TextView footerView;
	transient TextView titleView;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient InputStream dataStream;
	transient Calendar expiryCalendar = Calendar.getInstance();
	transient InputStream thumbStream;
	transient Button cancelButton;
	transient InputStream numberStream;
	transient String name = new String("a");
	transient Long timeoutMs = 10L;
	transient String tag = new String("a");
	/**
	 * Replays the fragment-style start-up order on the host: create, create view (which runs
	 * view created), attach, activity created. Reordering these breaks the host, which expects its view to exist
	 * before onViewCreated and onActivityCreated.
	 */
	private void initialize(Bundle bundle) {
		// The check runs before any host exists, so a null bundle fails before anything is
		// created.
		if (bundle == null) {
			throw new IllegalArgumentException("Bundle not be null");
		}
		onCreate(getContext(), bundle);
		View bodyView = onCreateView(LayoutInflater.from(getContext()), this);
		// The host's onCreateView has already run its onViewCreated.
		addView(bodyView);
		onActivityCreated(bundle);
	}

	/**
	 * Private static. It builds four TextViews and formats the time twice, sharing nothing with
	 * the host logic.
	 */
	private static void buildTextRows() {
		TextView aa3 = new TextView(null);
		aa3.setText("12331");
		aa3.setTextColor(Color.WHITE);
		SimpleDateFormat gb11 = new SimpleDateFormat();
		Date fdf11 = new Date();
		String b11 = gb11.format(fdf11);
		TextView upcharge = new TextView(null);
		upcharge.setText("12331");
		upcharge.setTextColor(Color.WHITE);
		TextView seckillid = new TextView(null);
		seckillid.setText("12331");
		seckillid.setTextColor(Color.WHITE);
		SimpleDateFormat gb23 = new SimpleDateFormat();
		Date fdf234 = new Date();
		String b123333 = gb23.format(fdf234);
		TextView aa2 = new TextView(null);
		aa2.setText("12331");
		aa2.setTextColor(Color.WHITE);
	}

	/**
	 * A NullPointerException from any step ends the try block early, skips the remaining steps and
	 * still yields 0. Any other exception propagates.
	 */
	public static int buildCounts() {
		try {
		TextView aa1 = new TextView(null);
		aa1.setText("12331");
		aa1.setTextColor(Color.WHITE);
		SimpleDateFormat gb1 = new SimpleDateFormat();
		Date fdf = new Date();
		String b = gb1.format(fdf);
		SimpleDateFormat gb2a = new SimpleDateFormat();
		Date fdf2a = new Date();
		String b2a = gb2a.format(fdf2a);
		TextView seckilltimeList = new TextView(null);
		seckilltimeList.setText("12331");
		seckilltimeList.setTextColor(Color.WHITE);
		TextView merchantname = new TextView(null);
		merchantname.setText("12331");
		merchantname.setTextColor(Color.WHITE);
		TextView upchargecanvas = new TextView(null);
		upchargecanvas.setText("12331");
		upchargecanvas.setTextColor(Color.WHITE);
		SimpleDateFormat gbb2 = new SimpleDateFormat();
		Date fdf22 = new Date();
		String b22 = gbb2.format(fdf22);
		TextView canvas = new TextView(null);
		canvas.setText("12331");
		canvas.setTextColor(Color.WHITE);
		SimpleDateFormat gb22 = new SimpleDateFormat();
		Date fdf22a = new Date();
		String b22a = gb22.format(fdf22a);
		SimpleDateFormat gb222 = new SimpleDateFormat();
		Date fdf222 = new Date();
		String b222 = gb222.format(fdf222);
		} catch (NullPointerException e) {
			// A view cannot be built without a context.
		}
		return 0;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		webHost.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The framework does not deliver activity results to a View, so the owner must call this
		// itself; the codes and Intent reach the host unchanged.
		webHost.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		webHost.onBackPressed();
	}

	@Override
	public void onCreate(Context context, Bundle savedInstanceState) {
		// Each call replaces the current host with a fresh one. The host receives getContext(),
		// not the context argument.
		webHost = BusWebHost.newInstance();
		webHost.onCreate(getContext(), savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		return webHost.onCreateView(inflater, container);
	}

	@Override
	public void onDestroy() {
		webHost.onDestroy();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Runs after View's own detach work, so every detach from the window destroys the host.
		onDestroy();
	}

	@Override
	public void onHiddenChanged(boolean isVisible) {
		webHost.onHiddenChanged(isVisible);
	}

	@Override
	public void onPause() {
		webHost.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Like onActivityResult, permission results only arrive here when the owner forwards them.
		webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		webHost.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		webHost.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		webHost.onStart();
	}

	@Override
	public void onStop() {
		webHost.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view) {
		webHost.onViewCreated(view);
	}

	@Override
	protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Passes true for GONE or INVISIBLE and false for VISIBLE. The value is changedView's
		// visibility, and changedView may be an ancestor. So if an ancestor turns VISIBLE while
		// this layout itself is GONE, false is reported.
		onHiddenChanged(visibility == GONE || visibility == INVISIBLE);
	}

	public SuperWebLayout(@NonNull Context context, @NonNull Bundle bundle) {
		super(context);
		// All host setup runs inside the constructor, so the layout already holds the host's view
		// before any caller can add it to a parent.
		initialize(bundle);

	}
}
