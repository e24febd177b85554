/*
 * Tests the dispatcher that turns activity start and stop callbacks into app-background events.
 * The first test drives a dispatcher of its own with two activities and records what its listener
 * hears. The second test zeroes the started counter of the app's shared instance by reflection,
 * then checks that AppUtils.isAppInBackground follows that instance. Try-with-resources closes
 * every activity controller.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.meituan.android.bus.external.web.utils.AppUtils;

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
        // The listener is registered twice, yet each event appears once in seen, so a duplicate
        // registration is expected to be ignored.
        dispatcher.register(listener);
        try (ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
             ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup()) {
            first.pause().stop();
            // The single false comes from the first activity's start during setup(). The second
            // start and the first stop add nothing, because one activity is still started.
            assertEquals(Arrays.asList(false), seen);
            second.pause().stop();
            // Only the stop that leaves no started activity reports true.
            assertEquals(Arrays.asList(false, true), seen);
        } finally {
            // Unregistering keeps this dispatcher from hearing the lifecycle events of later tests
            // in the same application.
            application.unregisterActivityLifecycleCallbacks(dispatcher);
        }
    }

    @Test
    public void appUtilsAnswersWhatTheAppsDispatcherTells() throws Exception {
        // Other tests leave activities started; the app's dispatcher would still count them.
        Field started = LifecycleDispatcher.class.getDeclaredField("startedCount");
        started.setAccessible(true);
        // With the counter at zero, the one activity below is the only started one, so its stop is
        // the last stop.
        started.setInt(LifecycleDispatcher.getInstance(), 0);
        try (ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup()) {
            assertFalse(AppUtils.isAppInBackground(controller.get()));
            controller.pause().stop();
            assertTrue(AppUtils.isAppInBackground(controller.get()));
        }
    }
}
