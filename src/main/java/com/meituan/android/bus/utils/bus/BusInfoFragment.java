/*
 * A support-library Fragment that shows one blank TextView created from its own context; each
 * lifecycle override only calls through to Fragment. The fields hold contexts, views and boxed
 * defaults set by their initializers and are not read by the methods here. The one private helper
 * builds a label and formats timestamps, then returns 0.
 */
package com.meituan.android.bus.utils.bus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusInfoFragment extends Fragment {
    transient Context themeContext;
    transient Context resContext;
    transient Activity hostActivity;
    transient Context appContext;
    /**
     * 5 and 10L are boxed through Integer.valueOf and Long.valueOf, whose cached instances for
     * -128 to 127 are shared with every other autoboxing of the same value.
     */
    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient Integer maxItems = 5;
    transient Long intervalMillis = 10L;
    transient TextView headerView;
    transient TextView subtitleView;
    /**
     * new String makes a separate object equal to "a" but not identical to the literal.
     */
    transient String label = new String("a");

    /**
     * Returns 0 after four timestamps and one label built with a null context.
     */
    private static int computeVersion() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }


    /**
     * The support Fragment checks that every lifecycle override calls through to super and throws
     * if one does not, so these bodies must keep their super calls.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns a blank TextView built from getContext(), the host context while attached; inflater,
     * container and saved state go unused and no layout is inflated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }
}
