/*
 * Robolectric tests for the account bridge calls. They cover login through a separate login screen
 * whose result answers the original page, getUserInfo before and after sign-in, and logout
 * clearing both the stored user and the page's cookies. UserManagerTest's fresh and signIn helpers
 * reset the process-wide UserManager first, so earlier tests cannot leak a signed-in user.
 */
package com.meituan.android.bus.external.web.handler.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.WebPageTester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pageLoginOpensTheLoginPageWhoseResultAnswersThePage() throws Exception {
        // Starting with no user makes getUserInfo answer "not login".
        UserManagerTest.fresh(app);
        WebPageTester page = WebPageTester.open("https://page.test/a");
        assertEquals("not login", page.call("getUserInfo", null).getString("message"));

        // login gives no immediate reply. The page's answer arrives only after the login screen
        // reports back.
        assertNull(page.call("login", null));
        // The login screen is started from the application context, so the application shadow
        // records the intent, not the page's activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://account.example/bus/login", opened.getStringExtra("url"));

        WebPageTester loginPage = WebPageTester.open(opened);
        // The login page's own login call hands over the user, closes that screen, and the waiting
        // page's retained reply receives the token "t3".
        loginPage.call("login", new JSONObject("{userId:'u3',token:'t3',uuid:'d3'}"));
        assertTrue(loginPage.activity.isFinishing());
        assertEquals("t3", page.reply().getJSONObject("data").getString("token"));
        assertEquals("u3", page.call("getUserInfo", null).getJSONObject("data").getString("userId"));
    }

    @Test
    public void pageLogoutClearsTheUserAndItsCookies() throws Exception {
        UserManagerTest.signIn(app);
        // Existing cookies are cleared first, so the token cookie checked below can only come from
        // opening the page with the signed-in user.
        UserManager.clearCookies();
        // the page's cookies (CookieUtil.initCookie) carry the signed-in user
        WebPageTester page = WebPageTester.open("https://page.test/a");
        assertTrue(CookieManager.getInstance().getCookie("main-portal.example").contains("token=t1"));

        assertEquals("success", page.call("logout", null).getString("status"));
        assertFalse(new UserManager(app).isLoggedIn());
        // getCookie can return null after logout. String.valueOf turns null into the text "null",
        // so contains() runs without a null check.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie("main-portal.example")).contains("token"));
    }
}
