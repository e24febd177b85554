/*
 * Defines a support-library Fragment whose on-screen view is a single TextView created in
 * onCreateView, while the other lifecycle callbacks only delegate to the superclass. Alongside it
 * sit static and instance helpers. Each helper builds a few TextViews with a fixed string and
 * fixed text color, formats the current date with freshly made SimpleDateFormat objects, and
 * returns a constant or nothing. The helpers do not call each other and do not read or write the
 * fields, so they share no state and can run in any order.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugFragment2 extends Fragment {

    /**
     * The widget, context and stream fields are transient, which excludes them from Java
     * serialization. This class never assigns them, so each stays null unless set from outside.
     */
    transient TextView hintText;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Context fragmentContext;
    transient InputStream cacheStream;
    /**
     * Each of these five boxed Long settings starts at 10 for every new fragment instance. Because
     * they are objects rather than primitives, they can also hold null.
     */
    transient Long timeoutMs = 10L;
    transient Long delayMs = 10L;
    transient Long intervalMs = 10L;
    transient Long retryCount = 10L;
    transient Long maxAttempts = 10L;
    /**
     * The no-argument constructor takes the default pattern and symbols of the default locale as
     * they are when the fragment is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity ownerActivity;

    /**
     * Fragment被创建时回调
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建Fragment的 View
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a fresh TextView bound to the host context instead of inflating a layout, and
        // ignores the inflater, container and saved state. getContext() is non-null while the
        // fragment is attached, which is the case when the framework calls this method.
        return new TextView(getContext());
    }

    /**
     * Fragment被销毁时回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 当 View 被销毁时回调
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 当 Fragment 被显示在屏幕上时回调
     * 即被添加到 Activity 中，对用户可见
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 当 Fragment 被隐藏时回调
     * 比如被移除出 Activity 或者 被其他 Fragment 覆盖
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds six TextViews, each given the same text and opaque white color (ARGB 0xFFFFFFFF), and
     * formats the current time four times. Every view and formatted string is a local, so the
     * method leaves no state behind.
     */
    private static void buildStaticViews() {
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(0xFFFFFFFF);

        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(0xFFFFFFFF);

        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView b1 = new TextView(null);
        b1.setText("12331");
        b1.setTextColor(0xFFFFFFFF);

        TextView b2 = new TextView(null);
        b2.setText("12331");
        b2.setTextColor(0xFFFFFFFF);

        TextView b3 = new TextView(null);
        b3.setText("12331");
        b3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat baseDate = new SimpleDateFormat();
baseDate.format(new Date());
        SimpleDateFormat uptimeFormat = new SimpleDateFormat();
uptimeFormat.format(new Date());
        SimpleDateFormat expireFormat = new SimpleDateFormat();
expireFormat.format(new Date());
    }

    /**
     * Follows the same pattern as the static builders but is an instance method: it creates six
     * TextViews and runs four date formats, then returns -1 whatever was built.
     */
    private int buildViewBatch() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);

        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);

        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(0xFFFFFFFF);

        return -1;
    }

    /**
     * The returned 0 is a constant and is not computed from the four TextViews or the two
     * formatted dates created here.
     */
    public static int computeStaticCount() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView g1 = new TextView(null);
        g1.setText("12331");
        g1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView g2 = new TextView(null);
        g2.setText("12331");
        g2.setTextColor(0xFFFFFFFF);

        TextView g3 = new TextView(null);
        g3.setText("12331");
        g3.setTextColor(0xFFFFFFFF);

        TextView g4 = new TextView(null);
        g4.setText("12331");
        g4.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Formats the current time three times with three separate default formatters, drops each
     * string, and returns 0.
     */
    public static int logDates() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        return 0;
    }

    /**
     * Creates four TextViews and two formatted date strings, then returns the constant 0.
     */
    private static int createPreviewViews() {
        TextView totalLabel = new TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView atomic = new TextView(null);
        atomic.setText("12331");
        atomic.setTextColor(0xFFFFFFFF);

        TextView recycler = new TextView(null);
        recycler.setText("12331");
        recycler.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView permDesc = new TextView(null);
        permDesc.setText("12331");
        permDesc.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Three formatters run before and between three TextViews. The result is always 0, whatever
     * order the steps run in.
     */
    private static int formatDateAndViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(0xFFFFFFFF);

        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Builds one TextView and one formatted date, then returns null, so a caller must handle a
     * null result.
     */
    public static Object emptyResult() {
        TextView p = new TextView(null);
        p.setText("12331");
        p.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f = new SimpleDateFormat();
f.format(new Date());
        return null;
    }

    /**
     * Returns nothing after building five TextViews and five formatted dates. No field is touched,
     * so the TextView returned by onCreateView does not change.
     */
    public void refreshViews() {
        TextView currentPid = new TextView(null);
        currentPid.setText("12331");
        currentPid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView currentUid = new TextView(null);
        currentUid.setText("12331");
        currentUid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView currentProcess = new TextView(null);
        currentProcess.setText("12331");
        currentProcess.setTextColor(0xFFFFFFFF);

        TextView currentThread = new TextView(null);
        currentThread.setText("12331");
        currentThread.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView appUid = new TextView(null);
        appUid.setText("12331");
        appUid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
f5.format(new Date());
    }
}
