/*
 * Checks that once Robolectric has started the application, ContextHolder returns that very
 * Application object, compared by identity.
 */
package com.meituan.android.bus.app;

import static org.junit.Assert.assertSame;

import com.meituan.android.bus.app.ui.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusApplicationTest {

    @Test
    public void startHandsTheAppContextToContextHolder() {
        assertSame(RuntimeEnvironment.getApplication(), ContextHolder.getAppContext());
    }
}
