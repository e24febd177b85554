/*
 * Checks that RealBusHostActivity puts BusHomeFragment in its content container, switches
 * RealTimeBusManager's homePageNeedTitleBar on while the activity lives, and switches it off once
 * the activity is destroyed.
 */
package com.meituan.android.bus.real;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.meituan.android.bus.shangrao.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RealBusHostActivityTest {

    @Test
    public void hostsTheBusHomePageWithTitleBarWhileItLives() {
        ActivityController<RealBusHostActivity> controller = Robolectric.buildActivity(RealBusHostActivity.class).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof BusHomeFragment);
        assertTrue(RealTimeBusManager.getConfig().homePageNeedTitleBar);
        // The default bar is white, so its icons are dark.
        assertTrue((controller.get().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // The activity goes through pause and stop before destroy, as in a real lifecycle. The
        // flag is already cleared when destroy returns.
        controller.pause().stop().destroy();
        assertFalse(RealTimeBusManager.getConfig().homePageNeedTitleBar);
    }
}
