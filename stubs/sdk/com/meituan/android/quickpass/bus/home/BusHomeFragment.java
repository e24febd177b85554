/*
 * Stand-in for the real-time bus SDK's home page (a closed SDK that can't be had here): a plain
 * view that shows the page's name.
 */
package com.meituan.android.quickpass.bus.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class BusHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText("实时公交");
        return view;
    }
}
