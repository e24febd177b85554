/*
 * Robolectric test for the login screen's local-broadcast receiver. A "tychebus:loginResult"
 * broadcast with no user must close the screen, notify listeners with a cancel event, and leave
 * nobody signed in.
 */
package com.meituan.android.bus.external.web.handler.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every UserEvent passed to the listener is collected here, in the order it arrives.
     */
    private final List<UserManager.UserEvent> heard = new ArrayList<>();

    /** Shows the login screen and broadcasts the login page's result to it. */
    private LogoutActivity broadcastResult(Intent result) throws Exception {
        // The listener is attached to a freshly reset UserManager before the screen starts, so the
        // first event heard comes from this broadcast.
        UserManagerTest.fresh(app).addListener(heard::add);
        LogoutActivity screen = Robolectric.buildActivity(LogoutActivity.class,
                new Intent(app, LogoutActivity.class).putExtra("url", "https://account.example/bus/login")).setup().get();
        // LocalBroadcastManager delivers asynchronously, so the main looper is idled afterwards to
        // run the receiver before the test returns.
        LocalBroadcastManager.getInstance(app).sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void resultWithoutUserCancels() throws Exception {
        // The broadcast carries only the action and no user extras.
        LogoutActivity screen = broadcastResult(new Intent("tychebus:loginResult"));
        assertTrue(screen.isFinishing());
        assertEquals(UserManager.EventType.cancel, heard.get(0).type);
        assertFalse(UserManager.getInstance(app).isLoggedIn());
    }
}
