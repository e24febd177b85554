/*
 * A web activity that inherits the login-result receiver from LoginWebActivity and offers a static
 * logout entry point that hands a context to UserManager's instance. Its other methods, static and
 * instance alike, each build TextViews with a null Context, give them the same text and color,
 * format the current time a few times, and return a fixed value (null, 0 or -1) or nothing. They
 * touch neither the activity nor its fields, and none calls another, so their order does not
 * matter.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extending LoginWebActivity means every instance registers for login results in onCreate and
 * unregisters in onDestroy.
 */
public class LogoutActivity extends LoginWebActivity {
    /**
     * Transient, so Java serialization skips these; both Activity references start null and this
     * class never assigns them.
     */
    transient Activity currentActivity;
    transient Activity hostActivity;

    @Keep
    public static void logout(Context context) {
        // Logout state is held by the UserManager instance for the given context, so no
        // LogoutActivity instance is needed to log out.
        UserManager.getInstance(context).logout();
    }

    /**
     * Builds four TextViews and formats the time twice, keeping none of the results.
     */
    static void prepareLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    /**
     * Returns null in every case; no fragment is checked, only four TextViews are built and two
     * timestamps formatted.
     */
    public static Object isFragmentAdded() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 in every case after one timestamp and one TextView; nothing is counted.
     */
    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three TextViews and formats the time twice, with no result and no effect on the
     * activity.
     */
    private static void initLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Built once per activity instance, using the default pattern and locale current at
     * construction.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * A separate String object, so == against the literal "a" is false.
     */
    transient String label = new String("a");
    transient InputStream dataStream;
    /**
     * startTime and endTime each read the clock at construction, so they hold nearly equal
     * instants, and nothing in this class updates them later.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Context appContext;
    transient Calendar endTime = Calendar.getInstance();

    /**
     * Formats the time twice and builds three TextViews, none of which is kept.
     */
    static void formatAll() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(-1);
        TextView format1 = new TextView(null);
        format1.setText("12331");
        format1.setTextColor(-1);
        TextView format2 = new TextView(null);
        format2.setText("12331");
        format2.setTextColor(-1);
    }

    /**
     * Builds six TextViews and formats the time once; the activity's own views are not changed.
     */
    private void renderLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 in every case after formatting the time twice.
     */
    private int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null after building seven TextViews and formatting two timestamps.
     */
    Object createHeader() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time eight times and builds one TextView, then returns null.
     */
    private Object createHolder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three TextViews and formats four timestamps, with no return value.
     */
    void refreshLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
    }

    /**
     * Returns -1 in every case; four TextViews are built but nothing is measured.
     */
    private int measureLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and one timestamp; no existing view is reset.
     */
    private static void resetViews() {
        TextView reset = new TextView(null);
        reset.setText("12331");
        reset.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView reset1 = new TextView(null);
        reset1.setText("12331");
        reset1.setTextColor(-1);
        TextView reset2 = new TextView(null);
        reset2.setText("12331");
        reset2.setTextColor(-1);
    }

    /**
     * Returns null in every case after one TextView and one timestamp.
     */
    public Object getDummyIndex() {
        TextView selLabel = new TextView(null);
        selLabel.setText("12331");
        selLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
