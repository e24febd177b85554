/*
 * Robolectric tests for bridge calls that change the activity's window and title bar:
 * keep-screen-on, brightness, soft keyboard, status bar colour, mode and height, title text, title
 * bar visibility, background colour, and the LL/RL title buttons. Each call goes through
 * WebPageTester, and the test then reads the Window, its decor view or the title views directly.
 * Invalid values are expected to fail without changing what is already set.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class PageWindowHandlersTest {
    private final WebPageTester page = WebPageTester.open("https://page.test/a");
    /**
     * The window is read once from the page opened for this instance, and every assertion checks
     * its live attributes.
     */
    private final Window window = page.activity.getWindow();

    private String status(String method, JSONObject args) throws Exception {
        return page.call(method, args).getString("status");
    }

    @Test
    public void autoLockAndScreenLightSetTheWindow() throws Exception {
        assertEquals("success", status("autoLock", new JSONObject().put("enable", false)));
        // enable=false turns auto-lock off by setting FLAG_KEEP_SCREEN_ON. enable=true must clear
        // that flag again.
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        page.call("autoLock", new JSONObject().put("enable", true));
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        assertEquals("success", status("changeScreenLight", new JSONObject().put("brightness", 0.3)));
        assertEquals(0.3f, window.getAttributes().screenBrightness, 0.001f);
        // A non-numeric brightness fails and leaves the 0.3 set before in place.
        assertEquals("fail", status("changeScreenLight", new JSONObject().put("brightness", "high")));
        assertEquals(0.3f, window.getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void showKeyboardShowsAndHidesTheSoftKeyboard() throws Exception {
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) page.activity.getSystemService(InputMethodManager.class));
        // With null arguments the call defaults to showing the keyboard, and show=false hides it.
        assertEquals("success", status("showKeyboard", null));
        assertTrue(keyboard.isSoftInputVisible());
        page.call("showKeyboard", new JSONObject().put("show", false));
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void statusBarTakesThePagesColourAndModeAndTellsItsHeight() throws Exception {
        assertEquals("success", status("setStatusBar", new JSONObject().put("color", "#FF6600").put("mode", "dark")));
        // The colour "#FF6600" has no alpha, so it is expected as the fully opaque value
        // 0xFFFF6600.
        assertEquals(0xFFFF6600, window.getStatusBarColor());
        // Mode "dark" must set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and mode "light" must clear it.
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        page.call("setStatusBar", new JSONObject().put("mode", "light"));
        assertEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // A colour string that cannot be parsed makes the call fail.
        assertEquals("fail", status("setStatusBar", new JSONObject().put("color", "orange-ish")));

        // 24 is the status bar height expected under Robolectric.
        assertEquals(24, page.call("getStatusBarHeight", null).getJSONObject("data").getInt("statusBarHeight"));
    }

    @Test
    public void titleBarTitleVisibilityAndBackgroundFollowThePage() throws Exception {
        page.call("setTitle", new JSONObject().put("title", "Routes"));
        assertEquals("Routes", ((TextView) page.view(R.id.tv_title)).getText().toString());

        // With null arguments the title bar hides (GONE), and hidden=false shows it again.
        assertEquals("success", status("setNavigationBarHidden", null));
        assertEquals(View.GONE, page.view(R.id.title_body).getVisibility());
        page.call("setNavigationBarHidden", new JSONObject().put("hidden", false));
        assertEquals(View.VISIBLE, page.view(R.id.title_body).getVisibility());

        assertEquals("success", status("setBackgroundColor", new JSONObject().put("color", "#F5F5F5")));
        // The colour is applied to the host's root view as a ColorDrawable, so "#F5F5F5" reads
        // back as 0xFFF5F5F5.
        assertEquals(0xFFF5F5F5, ((ColorDrawable) page.host().getRootView().getBackground()).getColor());
        assertEquals("fail", status("setBackgroundColor", new JSONObject().put("color", "greyish")));
    }

    @Test
    public void llAndRlButtonsShowThePagesTextAndReportTaps() throws Exception {
        // ids and methods are parallel arrays: index 0 pairs setLLButton with ll_btn, and index 1
        // pairs setRLButton with rl_btn.
        int[] ids = {R.id.ll_btn, R.id.rl_btn};
        String[] methods = {"setLLButton", "setRLButton"};
        for (int i = 0; i < ids.length; i++) {
            page.call(methods[i], new JSONObject().put("text", "Map").put("customCallBack", true));
            TitleButton button = page.view(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Map", ((TextView) button.getChildAt(1)).getText().toString());
            button.performClick();
            // The looper is drained after the click so that the tap's reply has been delivered
            // before it is read.
            WebPageTester.idle();
            assertEquals("action", page.reply().getString("status"));
        }
    }
}
