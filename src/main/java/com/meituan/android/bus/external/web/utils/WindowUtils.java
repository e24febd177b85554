package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.view.View;

/**
 * Gives a page that is not translucent its window back: content below the status bar.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applyWindowStyle(Activity activity, boolean belowStatusBar) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(belowStatusBar ? decor.getSystemUiVisibility() & ~flags : decor.getSystemUiVisibility() | flags);
    }
}
