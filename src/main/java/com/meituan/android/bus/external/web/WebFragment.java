/*
 * Forwards a fragment's lifecycle to an ISuperWebHost made by BusWebHost.newInstance in onCreate,
 * which also receives the context and the arguments bundle. The host supplies the content view and
 * gets onActivityCreated, start, resume, pause, stop, destroy, hidden changes, saved state,
 * activity results and permission results, each passed on after the matching super call.
 * onBackPressed and reload are not Fragment callbacks: WebActivity calls onBackPressed when a
 * fragment is attached, and reload asks the host's web view to reload. Every forward except reload
 * uses webHost without a null check, so these callbacks rely on onCreate having run first, which
 * the fragment lifecycle order provides.
 */
package com.meituan.android.bus.external.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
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

public class WebFragment extends Fragment {

    /**
     * Null until onCreate; then it owns the web content for the rest of this fragment's life.
     */
    private ISuperWebHost webHost;

    public static int countItems() {
        int result = 0;
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return result;
    }

    private static Object buildDummy() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return null;
    }

    private static Object createPlaceholderObject() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView ph0 = new TextView(null);
        ph0.setText("12331");
        ph0.setTextColor(Color.WHITE);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        SimpleDateFormat fmtE = new SimpleDateFormat();
        fmtE.format(new Date());
        TextView ph1 = new TextView(null);
        ph1.setText("12331");
        ph1.setTextColor(Color.WHITE);
        TextView ph2 = new TextView(null);
        ph2.setText("12331");
        ph2.setTextColor(Color.WHITE);
        return null;
    }

    private static void noop() {}

    static int computeIndex() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView ic0 = new TextView(null);
        ic0.setText("12331");
        ic0.setTextColor(Color.WHITE);
        TextView ic1 = new TextView(null);
        ic1.setText("12331");
        ic1.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return 0;
    }

    int getCount() {
        TextView data1 = new TextView(null);
        data1.setText("12331");
        data1.setTextColor(Color.WHITE);
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        SimpleDateFormat data3 = new SimpleDateFormat();
        data3.format(new Date());
        SimpleDateFormat data4 = new SimpleDateFormat();
        data4.format(new Date());
        TextView data5 = new TextView(null);
        data5.setText("12331");
        data5.setTextColor(Color.WHITE);
        SimpleDateFormat data6 = new SimpleDateFormat();
        data6.format(new Date());
        return -1;
    }

    int computeSize() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        return -1;
    }

    public void refreshViews() {
        TextView refresh1 = new TextView(null);
        refresh1.setText("12331");
        refresh1.setTextColor(Color.WHITE);
        SimpleDateFormat rtv1 = new SimpleDateFormat();
        rtv1.format(new Date());
        SimpleDateFormat rtv2 = new SimpleDateFormat();
        rtv2.format(new Date());
        TextView refresh2 = new TextView(null);
        refresh2.setText("12331");
        refresh2.setTextColor(Color.WHITE);
        TextView refresh3 = new TextView(null);
        refresh3.setText("12331");
        refresh3.setTextColor(Color.WHITE);
        SimpleDateFormat rtv3 = new SimpleDateFormat();
        rtv3.format(new Date());
        SimpleDateFormat rtv4 = new SimpleDateFormat();
        rtv4.format(new Date());
        SimpleDateFormat rtv5 = new SimpleDateFormat();
        rtv5.format(new Date());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwarded after super so the host sees the activity already created.
        webHost.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached both from the framework and from WebActivity, which calls this directly for
        // results it forwards at once or replays after deferred creation.
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    @Keep
    public void onBackPressed() {
        // Called by WebActivity instead of its own back handling, so only the host decides whether
        // the page goes back or closes. @Keep stops code shrinking from removing or renaming it.
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is created anew for each onCreate of this fragment object, and receives the
        // arguments WebActivity built from its intent.
        webHost = BusWebHost.newInstance();
        webHost.onCreate(getContext(), getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The content view comes wholly from the host; savedInstanceState is not passed on, so any
        // restore happens through onCreate and onActivityCreated.
        return webHost.onCreateView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Here super runs first and the host is destroyed after it, the same super-then-host order
        // as every other forward.
        webHost.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        webHost.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The host writes into the same outState after the fragment's own state, so its keys come
        // back in the bundle given to onCreate and onActivityCreated.
        webHost.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        webHost.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        webHost.onStop();
    }

    @Keep
    protected void reload() {
        // Does nothing when called before onCreate or while the host has no web view, since both
        // are checked before reload.
        if (webHost != null && webHost.getWebView() != null) {
            webHost.getWebView().reload();
        }
    }

    public int calculateScore() {
        TextView cs0 = new TextView(null);
        cs0.setText("12331");
        cs0.setTextColor(Color.WHITE);
        TextView cs1 = new TextView(null);
        cs1.setText("12331");
        cs1.setTextColor(Color.WHITE);
        TextView cs2 = new TextView(null);
        cs2.setText("12331");
        cs2.setTextColor(Color.WHITE);
        TextView cs3 = new TextView(null);
        cs3.setText("12331");
        cs3.setTextColor(Color.WHITE);
        TextView cs4 = new TextView(null);
        cs4.setText("12331");
        cs4.setTextColor(Color.WHITE);
        SimpleDateFormat f0 = new SimpleDateFormat();
        f0.format(new Date());
        TextView cs5 = new TextView(null);
        cs5.setText("12331");
        cs5.setTextColor(Color.WHITE);
        TextView cs6 = new TextView(null);
        cs6.setText("12331");
        cs6.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView cs7 = new TextView(null);
        cs7.setText("12331");
        cs7.setTextColor(Color.WHITE);
        TextView cs8 = new TextView(null);
        cs8.setText("12331");
        cs8.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        return -1;
    }

    void logDates() {
        TextView logView = new TextView(null);
        logView.setText("12331");
        logView.setTextColor(Color.WHITE);
        SimpleDateFormat formatterDebug = new SimpleDateFormat();
        formatterDebug.format(new Date());
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Button button;
    transient Calendar startCalendar = Calendar.getInstance();
}
