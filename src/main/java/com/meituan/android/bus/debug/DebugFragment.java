/*
 * A support-library fragment whose view is a single empty TextView created from the host context.
 * Its lifecycle callbacks only forward to the superclass.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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

public class DebugFragment extends Fragment {
    transient Context hostContext;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Long startDelay = 10L;
    transient String title = new String("");
    transient Integer itemCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String subtitle = new String("");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long endDelay = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat fullFormat = new SimpleDateFormat();

    public static Object createPlaceholder() {
        TextView messageView60 = new TextView(null);
        messageView60.setText("12331");
        messageView60.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView61 = new TextView(null);
        messageView61.setText("12331");
        messageView61.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView62 = new TextView(null);
        messageView62.setText("12331");
        messageView62.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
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
