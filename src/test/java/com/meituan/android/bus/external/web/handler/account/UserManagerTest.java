/*
 * Robolectric tests for UserManager's persistence and logout. A signed-in user must be readable
 * through a new UserManager instance and must appear in the "main-portal.example" cookie.
 * LogoutActivity.logout must then notify a logout event and clear the singleton, the stored user
 * and the cookie. The static fresh and signIn helpers are shared with the other account tests.
 */
package com.meituan.android.bus.external.web.handler.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Drops the process-wide instance that a former test left behind. */
    static UserManager fresh(Application app) throws Exception {
        // The singleton is held in a private static field "instance". Setting it to null through
        // reflection forces getInstance to build a new manager from the application.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return UserManager.getInstance(app);
    }

    static void signIn(Application app) throws Exception {
        // Signs in user "u1" with token "t1" on a fresh manager. The token is what the cookie
        // assertions look for.
        fresh(app).loginSuccess(UserInfo.fromJson(new JSONObject("{userId:'u1',token:'t1',uuid:'d1'}")));
    }

    @Test
    public void userSurvivesNewInstanceUntilLogout() throws Exception {
        signIn(app);
        // A separately constructed UserManager still sees token "t1", so the user must be
        // persisted, not held only in the singleton.
        assertEquals("t1", new UserManager(app).getUser().token);
        assertTrue(CookieManager.getInstance().getCookie("main-portal.example").contains("token=t1"));

        final List<UserManager.EventType> heard = new ArrayList<>();
        UserManager.getInstance(app).addListener(event -> heard.add(event.type));
        // The listener is added to the same singleton that logout uses, so heard.get(0) is the
        // logout event.
        LogoutActivity.logout(app);

        assertEquals(UserManager.EventType.logout, heard.get(0));
        assertFalse(UserManager.getInstance(app).isLoggedIn());
        assertNull(new UserManager(app).getUser());
        // After logout the cookie for the domain must be gone entirely, so getCookie returns null.
        assertNull(CookieManager.getInstance().getCookie("main-portal.example"));
    }
}
