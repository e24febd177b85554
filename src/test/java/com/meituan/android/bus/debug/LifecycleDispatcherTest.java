package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleDispatcherTest {

    @Test
    public void onlyTheFirstStartAndTheLastStopAreReported() {
        // A dispatcher of its own: the app's one counts activities that other tests left started.
        LifecycleDispatcher dispatcher = new LifecycleDispatcher();
        Application application = RuntimeEnvironment.getApplication();
        application.registerActivityLifecycleCallbacks(dispatcher);
        final List<Boolean> seen = new ArrayList<>();
        AppBackgroundListener listener = seen::add;
        dispatcher.register(listener);
        dispatcher.register(listener);
        try (ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
             ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup()) {
            first.pause().stop();
            assertEquals(Arrays.asList(false), seen);
            second.pause().stop();
            assertEquals(Arrays.asList(false, true), seen);
        } finally {
            application.unregisterActivityLifecycleCallbacks(dispatcher);
        }
    }
}
