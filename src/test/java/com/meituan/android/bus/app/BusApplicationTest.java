package com.meituan.android.bus.app;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.debug.AppBackgroundListener;
import com.meituan.android.bus.debug.LifecycleDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusApplicationTest {

    @Test
    public void startSetsContextAndReportsForegroundAndBackground() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), ContextHolder.getAppContext());

        forgetActivitiesOfOtherTests();
        final List<Boolean> seen = new ArrayList<>();
        AppBackgroundListener listener = seen::add;
        LifecycleDispatcher.getInstance().register(listener);
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            controller.pause().stop();
            assertEquals(Arrays.asList(false, true), seen);
        } finally {
            LifecycleDispatcher.getInstance().unregister(listener);
        }
    }

    /** Other tests leave activities started; the app's dispatcher would still count them. */
    public static void forgetActivitiesOfOtherTests() throws ReflectiveOperationException {
        Field started = LifecycleDispatcher.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        started.setInt(LifecycleDispatcher.getInstance(), 0);
    }
}
