/*
 * Drives HomePageActivity through Robolectric as a user would: launching, tapping bottom tabs,
 * signing in, recreating, showing the splash ad, pressing back and exiting. setUp makes RxJava's
 * io and main-thread schedulers trampolines so that requests finish in place. It also points the
 * api_test setting at StandInServer on HomePageVMTest.HOST and clears UserManager's static
 * instance. tabTexts reads the tab bar as text with * after the selected tab, page finds a tab's
 * page by its tab text used as fragment tag, and signIn completes a login screen by broadcasting a
 * login result.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.external.web.handler.account.LogoutActivity;
import com.meituan.android.bus.external.web.handler.account.UserManager;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.home.ad.AdFragment;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.bus.utils.thread.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

/**
 * The home screen as the launcher starts it, with the stand-in server behind the "api_test"
 * setting; the request schedulers run in place.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A trampoline runs work on the calling thread, so a request and its subscriber finish
        // before the call that started them returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("api_test", "http://" + HomePageVMTest.HOST).commit();
        server = StandInServer.start(HomePageVMTest.HOST);
        // Sets UserManager's static instance field to null through reflection, so no login or
        // other state from an earlier test carries over.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores the default schedulers for tests outside this class.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ActivityController<HomePageActivity> launch(Bundle params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        if (params != null) {
            intent.putExtra("params", params);
        }
        // setup takes the activity through create, start, resume and visible. The idle that
        // follows flushes work posted to the main looper during those steps.
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup bar(HomePageActivity activity) {
        return activity.findViewById(R.id.bottom_navigation_container);
    }

    private static String tabTexts(HomePageActivity activity) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < bar(activity).getChildCount(); i++) {
            TextView tab = (TextView) bar(activity).getChildAt(i);
            // With three tabs and the second selected, this builds "a b* c"; trim drops the
            // trailing space.
            texts.append(tab.getText()).append(tab.isSelected() ? "* " : " ");
        }
        return texts.toString().trim();
    }

    private static Fragment page(HomePageActivity activity, String text) {
        // Returns null when no page was ever created for that tab.
        return activity.getSupportFragmentManager().findFragmentByTag(text);
    }

    @Test
    public void launchShowsTheBundledTabsThenTheListTheServerGaveOnClosing() {
        ActivityController<HomePageActivity> controller = launch(null);
        HomePageActivity activity = controller.get();
        assertEquals("首页* 乘车码 我的", tabTexts(activity));
        Fragment page = page(activity, "首页");
        assertTrue(page instanceof WebFragment && page.isVisible());
        assertEquals("https://main-portal.example/bus/home", page.getArguments().getString("url"));
        assertEquals("1", page.getArguments().getString("notitlebar"));
        // 8 is View.GONE: without showAd, the splash ad area stays hidden.
        assertEquals(8, activity.findViewById(R.id.splash_ad_body).getVisibility());

        // After the first screen is destroyed, the server has received the homepage request. A new
        // launch then shows the server's five tabs in place of the three bundled ones.
        controller.pause().stop().destroy();
        assertEquals("/bus/tyche/homepage", server.taken().get(0).path);
        assertEquals("首页* 线路 乘车码 消息 我的", tabTexts(launch(null).get()));
    }

    @Test
    public void tabTapsGoThroughTheLoginCheckAndShowTheChosenPage() {
        // Seeds the tab cache with three tabs. Each url holds the page address as an encoded url
        // query parameter, which ends up as the fragment's url argument, and only c needs login.
        SpUtils.putString(app, HomePageVMTest.CACHE_KEY, "[{\"text\":\"a\",\"url\":\"x://t?url=http%3A%2F%2Fa.example\",\"selected\":true},"
                + "{\"text\":\"b\",\"url\":\"x://t?url=http%3A%2F%2Fb.example\"},{\"text\":\"c\",\"url\":\"x://t?url=http%3A%2F%2Fc.example\",\"needLogin\":true}]");
        HomePageActivity activity = launch(null).get();
        Fragment first = page(activity, "a");

        bar(activity).getChildAt(1).performClick();
        idle();
        assertEquals("a b* c", tabTexts(activity));
        // Switching tabs hides the previous page rather than removing it; the same-instance check
        // further down depends on this.
        assertTrue(first.isHidden());
        assertEquals("http://b.example", page(activity, "b").getArguments().getString("url"));
        assertTrue(page(activity, "b").isVisible());

        bar(activity).getChildAt(2).performClick();
        idle();
        // Tapping the login-guarded tab while signed out keeps b selected, creates no page for c
        // and starts the login screen instead.
        assertEquals("a b* c", tabTexts(activity));
        assertNull(page(activity, "c"));
        signIn(shadowOf(activity).getNextStartedActivity());
        // Once signed in, the tab that was waiting for login is selected and its page is shown.
        assertEquals("a b c*", tabTexts(activity));
        assertTrue(page(activity, "c").isVisible() && page(activity, "b").isHidden());

        bar(activity).getChildAt(0).performClick();
        idle();
        // Tab a's page is the very fragment instance from the start, reused rather than rebuilt.
        assertSame(first, page(activity, "a"));
        assertTrue(first.isVisible());
        // The listener that waited for the first login is gone: a later login selects nothing.
        signIn(new Intent(app, LogoutActivity.class).putExtra("url", "https://account.example/bus/login"));
        assertEquals("a* b c", tabTexts(activity));
    }

    @Test
    public void aLoginAfterTwoLockedTabTapsSelectsTheLatest() {
        HomePageActivity activity = launch(null).get();
        bar(activity).getChildAt(1).performClick();
        idle();
        // Takes the first login screen off the queue so that the next getNextStartedActivity
        // returns the one started by the second tap.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        bar(activity).getChildAt(2).performClick();
        idle();
        signIn(shadowOf(activity).getNextStartedActivity());
        // Only the latest locked tap counts: the one sign-in selects 我的, and 乘车码 never gets a
        // page.
        assertEquals("首页 乘车码 我的*", tabTexts(activity));
        assertTrue(page(activity, "我的").isVisible() && page(activity, "乘车码") == null);
    }

    @Test
    public void aRecreatedScreenShowsTheSelectedTabsPageOnce() {
        ActivityController<HomePageActivity> controller = launch(null);
        bar(controller.get()).getChildAt(2).performClick();
        idle();
        signIn(shadowOf(controller.get()).getNextStartedActivity());
        // recreate destroys the activity and rebuilds it from saved state, so the fragment manager
        // restores earlier pages. The count below checks that the home page was not added a second
        // time.
        controller.recreate();
        idle();
        HomePageActivity activity = controller.get();
        int homePages = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            homePages += "首页".equals(fragment.getTag()) ? 1 : 0;
        }
        assertEquals(1, homePages);
        assertTrue(tabTexts(activity).startsWith("首页*"));
        // After recreation the first tab is selected again, and 我的's restored page stays hidden.
        assertTrue(page(activity, "首页").isVisible() && page(activity, "我的").isHidden());
    }

    private void signIn(Intent loginScreen) {
        // Every login screen is LogoutActivity, opened with the app's configured login url.
        assertEquals(LogoutActivity.class.getName(), loginScreen.getComponent().getClassName());
        assertEquals(app.getString(R.string.bus_login_url), loginScreen.getStringExtra("url"));
        Robolectric.buildActivity(LogoutActivity.class, loginScreen).setup();
        // The login result comes as a local broadcast whose data holds a user id, token and uuid.
        // Idling lets its receivers update the tabs.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("tychebus:loginResult").putExtra("data", "{userId:'u1',token:'t1',uuid:'d1'}"));
        idle();
    }

    @Test
    public void theShownTabPageGetsTheImageItsChooseImagePicked() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HomePageActivity activity = launch(null).get();
        // attach wraps the BridgeWebView inside the home tab's fragment, so page messages reach a
        // page hosted in a tab rather than in a standalone web screen.
        WebPageTester page = WebPageTester.attach(activity, (BridgeWebView) page(activity, "首页").getView().findViewById(R.id.webview));
        Uri picked = Uri.parse("content://gallery.test/images/8");
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));

        assertNull(page.call("chooseImage", null));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        // The four registered bytes come back base64 encoded, just as for a standalone page.
        assertEquals("data:image/jpeg;base64,iVBORw==", page.reply().getJSONObject("data").getString("image"));
    }

    @Test
    public void adWithShowAdCoversTheScreenUntilDoneAndIsAbsentWithout() throws Exception {
        Bundle params = new Bundle();
        // showAd "1" inside the params bundle turns the splash ad on.
        params.putString("showAd", "1");
        HomePageActivity activity = launch(params).get();
        View body = activity.findViewById(R.id.splash_ad_body);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.splash_ad_body) instanceof AdFragment);
        // The ad request is the first one the server sees, and its body names the splash position.
        assertEquals("/thor/city/config/queryResourceCommonWithFactor", server.taken().get(0).path);
        assertTrue(server.taken().get(0).bodyText().contains("splash"));
        ImageView image = body.findViewById(R.id.ad_image);
        // The image arrives outside the looper's own work, so this polls up to 100 times with 20
        // ms sleeps, idling each time, until a drawable is set.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(image.getDrawable());
        activity.onBackPressed();
        activity.onBackPressed();
        // While the ad covers the screen, two back presses neither exit nor finish the activity.
        assertFalse(activity.isFinishing());

        // Advancing the looper clock by 3 seconds lets the ad's timer run out. That hides the ad
        // body and sets adVisible to false in the view model.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, body.getVisibility());
        assertFalse(ViewModelProviders.of(activity).get(HomePageVM.class).adVisible.getValue());

        HomePageActivity plain = launch(null).get();
        assertNull(plain.getSupportFragmentManager().findFragmentById(R.id.splash_ad_body));
        // The plain launch adds no request, so the ad request is still the only one the server
        // took.
        assertEquals(1, server.taken().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        HomePageActivity activity = launch(null).get();
        activity.onBackPressed();
        // The first press only shows the exit hint toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The 2.1 second sleep lets the two-second window pass. The next press then counts as a
        // new first press, and only the press after it finishes the activity.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchWithExitReachesTheOpenScreenAndForceEndsTheApp() {
        ActivityController<HomePageActivity> controller = launch(null);
        HomePageActivity.launch(controller.get(), true, false);
        Intent exit = shadowOf(app).getNextStartedActivity();
        // launch with exit set starts the home screen with SINGLE_TOP and CLEAR_TOP. Delivering
        // that intent to the existing instance makes it finish.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, exit.getFlags());
        controller.newIntent(exit);
        assertTrue(controller.get().isFinishing());

        // Another activity is open this time. With the last launch argument true, the exit also
        // finishes that activity and kills the process.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent(app, WebActivity.class).putExtra("url", "https://main-portal.example/bus/x")).setup().get();
        ActivityController<HomePageActivity> second = launch(null);
        HomePageActivity.launch(second.get(), true, true);
        second.newIntent(shadowOf(app).getNextStartedActivity());
        idle();
        assertTrue(page.isFinishing() && second.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
