/*
 * Activity with no layout or behaviour of its own: every lifecycle override and onBackPressed only
 * forward to AppCompatActivity, so the screen acts exactly like the base class. Its instance
 * fields are set up when the activity object is constructed. Its two helpers build text views and
 * format the current time without touching any field, and getErrorCode returns -1 on every call
 * that completes.
 */
package com.meituan.android.bus.external.web.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankActivity extends AppCompatActivity {
    transient Button actionButton;
    /**
     * A SimpleDateFormat built with no arguments uses the default pattern and locale. It and the
     * two Calendar fields below are created once per activity instance, holding the time of
     * construction.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream inputStream;
    transient Long timeoutMs = 10L;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar updatedCalendar = Calendar.getInstance();
    /**
     * Each block creates a TextView with no Context and gives it the same text and a colour of -1,
     * which as an ARGB int is 0xFFFFFFFF, opaque white. The formatted dates are not stored, and
     * the method reads and writes no field.
     */
    private static void buildSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * The result does not depend on the steps before it, since the method ends by returning the
     * constant -1.
     */
    public int getErrorCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
