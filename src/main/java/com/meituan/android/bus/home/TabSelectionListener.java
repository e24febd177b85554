package com.meituan.android.bus.home;

import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.home.tabs.LoginTabHandler;
import com.meituan.android.bus.home.tabs.TabListener;
import com.meituan.android.bus.shangrao.R;

import java.util.List;

/**
 * The bottom bar: one view per tab in the container. A tap runs the TabListener chain (the login
 * check first); its last link marks the tab selected and tells the OnTabSelectedListener.
 */
public class TabSelectionListener {
    private final ViewGroup container;
    private final List<TabInfo> tabs;
    private final TabListener chain = new LoginTabHandler();
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(TabInfo tabInfo, int position);
    }

    public TabSelectionListener(View container, List<TabInfo> tabs, FragmentManager fragmentManager) {
        this.container = (ViewGroup) container;
        this.tabs = tabs;
        chain.next = new TabListener() {
            @Override
            public void onTabSelected(TabInfo tab, int position, View view) {
                select(position, false);
                if (listener != null) {
                    listener.onTabSelected(tab, position);
                }
            }
        };
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void addTab(TabInfo tab, final int position) {
        TextView view = new TextView(container.getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(container.getResources().getColorStateList(R.color.bus_home_tab_text));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(position, true);
            }
        });
        container.addView(view, position, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * With notify the selection runs through the chain, as a tap does; without it only the bar
     * shows the tab as selected.
     */
    public void select(int position, boolean notify) {
        if (position < 0 || position >= container.getChildCount()) {
            return;
        }
        if (notify) {
            chain.onTabSelected(tabs.get(position), position, container.getChildAt(position));
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == position);
        }
    }

    public void release() {
        listener = null;
    }
}
