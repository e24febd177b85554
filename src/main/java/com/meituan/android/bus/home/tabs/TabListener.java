package com.meituan.android.bus.home.tabs;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * A link of the chain that a tab tap runs through; each link hands the selection on to next, or
 * holds it back.
 */
public abstract class TabListener {
    public TabListener next;

    public abstract void onTabSelected(TabInfo tab, int position, View view);
}
