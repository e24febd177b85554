/*
 * Drives WebActivity and an embedded WebFragment through Robolectric's ShadowWebView. The tests
 * invoke the web view client and chrome client callbacks by hand, run the main looper, then check
 * the title bar, progress bar, error mask and finishing state. Most tests start from
 * WebPageTester.open, which has already run one full load. The first-launch and embedded-fragment
 * tests build their screens themselves.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String URL = "https://page.test/a";

    @Test
    public void showsTitleAndProgressFromTheChromeClient() {
        WebPageTester page = WebPageTester.open(URL);
        assertEquals(URL, page.shadow().getLastLoadedUrl());

        // The callbacks go straight to the clients the activity installed on the web view,
        // standing in for a real page load.
        page.shadow().getWebViewClient().onPageStarted(page.webView, URL, null);
        page.shadow().getWebChromeClient().onReceivedTitle(page.webView, "Bus lines");
        page.shadow().getWebChromeClient().onProgressChanged(page.webView, 40);
        WebPageTester.idle();
        ProgressBar progress = page.view(R.id.pb_web_progress);
        assertEquals("Bus lines", ((TextView) page.view(R.id.tv_title)).getText().toString());
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // After one second of looper time the bar is expected to be hidden, even though progress
        // never reached 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void backGoesBackInThePageHistoryThenClosesTheScreen() {
        WebPageTester page = WebPageTester.open(URL);
        page.shadow().setCanGoBack(true);
        // With history available, back is expected to go back once and leave the screen open.
        // Without history, the next back finishes it.
        page.activity.onBackPressed();
        assertEquals(1, page.shadow().getGoBackInvocations());
        assertFalse(page.activity.isFinishing());

        page.shadow().setCanGoBack(false);
        page.activity.onBackPressed();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void closeButtonClosesTheScreen() {
        // showCloseTitleBtn is passed as the string "1", not as a boolean.
        WebPageTester page = WebPageTester.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", URL).putExtra("showCloseTitleBtn", "1"));
        View close = page.view(R.id.lr_btn);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void loadErrorShowsTheMaskAndATapReloads() {
        WebPageTester page = WebPageTester.open(URL);
        // This is the four-argument onReceivedError for the page's own URL, which is expected to
        // swap the web view for the mask with a non-empty message.
        page.shadow().getWebViewClient().onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        View mask = page.view(R.id.mask);
        assertEquals(View.VISIBLE, mask.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());
        assertFalse(((TextView) page.view(R.id.text1)).getText().toString().isEmpty());

        // One tap on the mask reloads once and shows the web view again.
        mask.performClick();
        assertEquals(1, page.shadow().getReloadInvocations());
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());
    }

    @Test
    public void aFailedImageOrADownloadOfABlobLeavesThePageAsItIs() {
        WebPageTester page = WebPageTester.open(URL);
        // The failed request is a sub-resource (isForMainFrame false), so the mask is expected to
        // stay hidden.
        page.shadow().getWebViewClient().onReceivedError(page.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://page.test/logo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.GONE, page.view(R.id.mask).getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());

        // A download of a blob: URL is expected to leave the screen open.
        page.shadow().getDownloadListener().onDownloadStart("blob:https://page.test/1", "", "", "image/png", 4);
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void firstLaunchAddsThePageAfterTheScreenIsUp() throws Exception {
        java.lang.reflect.Field firstLaunch = WebActivity.class.getDeclaredField("firstLaunch");
        firstLaunch.setAccessible(true);
        // firstLaunch is static and survives from test to test in the same run, so it is set to a
        // known value before the screen is built.
        firstLaunch.set(null, false);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", URL).putExtra("first", true)).setup().get();
        WebPageTester.idle();
        // Right after setup and an idle looper, the web view is not yet in the layout.
        assertEquals(null, activity.findViewById(R.id.webview));

        // After another 200 ms of looper time the web view is present and has loaded the URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(URL, shadowOf((BridgeWebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void embeddedPageTakesTheHomeScreenArguments() throws Exception {
        Bundle args = new Bundle();
        args.putString("url", URL);
        args.putString("notitlebar", "1");
        args.putString("onErrorNoTitleBar", "1");
        args.putString("titlebarstyle", null);
        args.putString("translucent", "1");
        // A plain FragmentActivity hosts WebFragment, and every argument is a string. commitNow
        // makes the fragment's view exist before findViewById runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, Fragment.instantiate(activity, WebFragment.class.getName(), args)).commitNow();
        WebPageTester page = WebPageTester.attach(activity, (BridgeWebView) activity.findViewById(R.id.webview));

        assertEquals(URL, page.shadow().getLastLoadedUrl());
        assertEquals(View.GONE, page.view(R.id.title_body).getVisibility());
        // The isSupportApi reply is expected to report openPage as supported in the embedded page
        // too.
        assertTrue(page.call("isSupportApi", new JSONObject().put("method", "openPage")).getJSONObject("data").getBoolean("isSupport"));

        page.shadow().getWebViewClient().onReceivedError(page.webView, -2, "net::ERR_FAILED", URL);
        assertEquals(View.VISIBLE, page.view(R.id.mask).getVisibility());
        // With onErrorNoTitleBar set, a load error shows the mask and hides the progress bar.
        assertEquals(View.GONE, page.view(R.id.pb_web_progress).getVisibility());
    }
}
