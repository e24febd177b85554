package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    @Test
    public void onlyTheFirstStartAndTheLastStopAreReported() {
        final List<Boolean> seen = new ArrayList<>();
        AppBackgroundListener listener = seen::add;
        LifecycleDispatcher.getInstance().register(listener);
        LifecycleDispatcher.getInstance().register(listener);
        try {
            ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
            ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
            first.pause().stop();
            assertEquals(Arrays.asList(false), seen);
            second.pause().stop();
            first.start();
            assertEquals(Arrays.asList(false, true, false), seen);
        } finally {
            LifecycleDispatcher.getInstance().unregister(listener);
        }
    }
}
