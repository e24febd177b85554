/*
 * Groups helper routines that construct TextViews with a fixed string and white text color and
 * format the current date through newly created SimpleDateFormat objects. Each routine works only
 * on its own locals, so none depends on the instance fields or on another routine, and no call
 * order is needed. Results are constants: every static int routine returns 0, every instance int
 * routine returns -1, createEmptyView returns null, and the void routines return nothing. The
 * fields hold optional references to a host context, an activity and widgets, and they are
 * excluded from serialization.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugHelper {

    /**
     * new String creates a separate String object equal to "a" instead of reusing the interned
     * literal, so an identity (==) comparison with "a" gives false.
     */
    transient String sampleLabel = new String("a");
    /**
     * These context, widget and activity references start as null, and transient keeps them out of
     * Java serialization.
     */
    transient Context hostContext;
    transient TextView previewText;
    transient Button confirmButton;
    transient Activity parentActivity;

    /**
     * Package-private static routine that creates two TextViews and runs four date formats, then
     * returns 0.
     */
    static int logPreviewState() {
        SimpleDateFormat f31 = new SimpleDateFormat();
f31.format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f32 = new SimpleDateFormat();
f32.format(new Date());
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f41 = new SimpleDateFormat();
f41.format(new Date());
        SimpleDateFormat f42 = new SimpleDateFormat();
f42.format(new Date());
        return 0;
    }

    /**
     * Interleaves six date formats with three TextView builds. The order has no effect on the
     * result, which is the constant 0.
     */
    public static int buildHeaderViews() {
        SimpleDateFormat f111 = new SimpleDateFormat();
f111.format(new Date());
        SimpleDateFormat f112 = new SimpleDateFormat();
f112.format(new Date());
        TextView t111 = new TextView(null);
        t111.setText("12331");
        t111.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f121 = new SimpleDateFormat();
f121.format(new Date());
        TextView tview = new TextView(null);
        tview.setText("12331");
        tview.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f122 = new SimpleDateFormat();
f122.format(new Date());
        TextView gap1 = new TextView(null);
        gap1.setText("12331");
        gap1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f131 = new SimpleDateFormat();
f131.format(new Date());
        SimpleDateFormat f132 = new SimpleDateFormat();
f132.format(new Date());
        SimpleDateFormat f133 = new SimpleDateFormat();
f133.format(new Date());
        return 0;
    }

    /**
     * Returns nothing after building two TextViews and four formatted dates. All objects are
     * local, so no field changes.
     */
    public static void resetSamples() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(0xFFFFFFFF);

        TextView a_kv1_key = new TextView(null);
        a_kv1_key.setText("12331");
        a_kv1_key.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
    }

    /**
     * Private static routine that builds one TextView, runs four formats, builds two more
     * TextViews with one more format, and returns 0.
     */
    private static int computeSampleCount() {
        TextView processname = new TextView(null);
        processname.setText("12331");
        processname.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f211 = new SimpleDateFormat();
f211.format(new Date());
        SimpleDateFormat f212 = new SimpleDateFormat();
f212.format(new Date());
        SimpleDateFormat f221 = new SimpleDateFormat();
f221.format(new Date());
        SimpleDateFormat f222 = new SimpleDateFormat();
f222.format(new Date());
        TextView previewAKey = new TextView(null);
        previewAKey.setText("12331");
        previewAKey.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f231 = new SimpleDateFormat();
f231.format(new Date());
        TextView previewAValue = new TextView(null);
        previewAValue.setText("12331");
        previewAValue.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Formats the current time twice with the default pattern and returns -1 whatever the formats
     * produce.
     */
    private int formatDatesTwice() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        return -1;
    }

    /**
     * Runs seven date formats and three TextView builds and returns nothing. It neither reads nor
     * writes any field of the helper.
     */
    void updateSampleViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView processTitle = new TextView(null);
        processTitle.setText("12331");
        processTitle.setTextColor(0xFFFFFFFF);

        TextView processName = new TextView(null);
        processName.setText("12331");
        processName.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f5 = new SimpleDateFormat();
f5.format(new Date());
        TextView processPid = new TextView(null);
        processPid.setText("12331");
        processPid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f6 = new SimpleDateFormat();
f6.format(new Date());
        SimpleDateFormat f7 = new SimpleDateFormat();
f7.format(new Date());
    }

    /**
     * The three TextViews and two date formats do not affect the result. The row count returned is
     * the constant -1.
     */
    int countPreviewRows() {
        TextView serviceTitle = new TextView(null);
        serviceTitle.setText("12331");
        serviceTitle.setTextColor(0xFFFFFFFF);

        TextView serviceName = new TextView(null);
        serviceName.setText("12331");
        serviceName.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView servicePid = new TextView(null);
        servicePid.setText("12331");
        servicePid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        return -1;
    }

    /**
     * Builds five TextViews and four formatted dates, then returns -1.
     */
    int buildPreviewViews() {
        TextView servicRunning = new TextView(null);
        servicRunning.setText("12331");
        servicRunning.setTextColor(0xFFFFFFFF);

        TextView servicStarted = new TextView(null);
        servicStarted.setText("12331");
        servicStarted.setTextColor(0xFFFFFFFF);

        TextView servicKilled = new TextView(null);
        servicKilled.setText("12331");
        servicKilled.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f31 = new SimpleDateFormat();
f31.format(new Date());
        SimpleDateFormat f41 = new SimpleDateFormat();
f41.format(new Date());
        TextView servClientPostNtf = new TextView(null);
        servClientPostNtf.setText("12331");
        servClientPostNtf.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f42 = new SimpleDateFormat();
f42.format(new Date());
        TextView servClientReportServCon = new TextView(null);
        servClientReportServCon.setText("12331");
        servClientReportServCon.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f51 = new SimpleDateFormat();
f51.format(new Date());
        return -1;
    }

    /**
     * Runs a single date format with the default pattern and locale. The resulting string is
     * neither returned nor stored.
     */
    public void formatDate() {
        SimpleDateFormat base = new SimpleDateFormat();
base.format(new Date());
    }

    /**
     * Runs four formats and builds one TextView before returning null, so callers get no view
     * object back.
     */
    Object createEmptyView() {
        SimpleDateFormat fba1 = new SimpleDateFormat();
fba1.format(new Date());
        SimpleDateFormat fba2 = new SimpleDateFormat();
fba2.format(new Date());
        SimpleDateFormat fb1 = new SimpleDateFormat();
fb1.format(new Date());
        SimpleDateFormat fb2 = new SimpleDateFormat();
fb2.format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Runs three formats and builds one TextView, then returns -1.
     */
    public int sampleDate() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        return -1;
    }

    /**
     * This is a separate instance method from the one of the same name in DebugFragment2. It
     * builds seven TextViews, runs two formats, and returns -1.
     */
    int buildViewBatch() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);

        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);

        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(0xFFFFFFFF);

        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(0xFFFFFFFF);

        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(0xFFFFFFFF);

        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(0xFFFFFFFF);

        return -1;
    }

}
