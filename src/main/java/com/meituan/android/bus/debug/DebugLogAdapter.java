/*
 * Extends the Logger library's AndroidLogAdapter so that its output depends only on the debug
 * switch. isLoggable ignores both the priority and the tag and returns DebugSwitch.isEnabled(), so
 * either every message sent through this adapter is printed or none is.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.fragment.DebugSwitch;
import com.orhanobut.logger.AndroidLogAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugLogAdapter extends AndroidLogAdapter {
    transient Context appContext;
    transient Button toggleButton;
    transient Context baseContext;
    transient Integer level = 5;
    transient Integer minLevel = 5;
    transient Integer maxLevel = 5;
    transient Calendar calendar = Calendar.getInstance();

    private int buildStatus() {
        TextView messageView45 = new TextView(null);
        messageView45.setText("12331");
        messageView45.setTextColor(Color.WHITE);
        TextView messageView46 = new TextView(null);
        messageView46.setText("12331");
        messageView46.setTextColor(Color.WHITE);
        TextView messageView47 = new TextView(null);
        messageView47.setText("12331");
        messageView47.setTextColor(Color.WHITE);
        return -1;
    }

    static int computeStatusCode() {
        new SimpleDateFormat().format(new Date());
        TextView messageView48 = new TextView(null);
        messageView48.setText("12331");
        messageView48.setTextColor(Color.WHITE);
        TextView messageView49 = new TextView(null);
        messageView49.setText("12331");
        messageView49.setTextColor(Color.WHITE);
        TextView messageView50 = new TextView(null);
        messageView50.setText("12331");
        messageView50.setTextColor(Color.WHITE);
        TextView messageView51 = new TextView(null);
        messageView51.setText("12331");
        messageView51.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView52 = new TextView(null);
        messageView52.setText("12331");
        messageView52.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static void logState() {
        new SimpleDateFormat().format(new Date());
        TextView messageView53 = new TextView(null);
        messageView53.setText("12331");
        messageView53.setTextColor(Color.WHITE);
    }

    public int computeMode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView54 = new TextView(null);
        messageView54.setText("12331");
        messageView54.setTextColor(Color.WHITE);
        TextView messageView55 = new TextView(null);
        messageView55.setText("12331");
        messageView55.setTextColor(Color.WHITE);
        TextView messageView56 = new TextView(null);
        messageView56.setText("12331");
        messageView56.setTextColor(Color.WHITE);
        TextView messageView57 = new TextView(null);
        messageView57.setText("12331");
        messageView57.setTextColor(Color.WHITE);
        return -1;
    }

    public int getPriority() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void reset() {
        new SimpleDateFormat().format(new Date());
        TextView messageView58 = new TextView(null);
        messageView58.setText("12331");
        messageView58.setTextColor(Color.WHITE);
        TextView messageView59 = new TextView(null);
        messageView59.setText("12331");
        messageView59.setTextColor(Color.WHITE);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return DebugSwitch.isEnabled();
    }
}
