/*
 * Robolectric tests for the toast, publish/unsubscribe, getResult and jumpPage bridge calls, each
 * run against one WebPageTester page. The status helper reduces a call to the "status" field of
 * its reply. Missing arguments are expected to produce "fail" instead of an exception.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageMessagingHandlersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own freshly opened page.
     */
    private final WebPageTester page = WebPageTester.open("https://page.test/a");

    private String status(String method, JSONObject args) throws Exception {
        return page.call(method, args).getString("status");
    }

    @Test
    public void toastShowsThePagesText() throws Exception {
        assertEquals("success", status("toast", new JSONObject().put("text", "Saved")));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // A toast call with no "text" must fail.
        assertEquals("fail", status("toast", new JSONObject()));
    }

    @Test
    public void publishReachesTheSubscriberUntilUnsubscribe() throws Exception {
        final List<BridgeProcessResult> received = new ArrayList<>();
        // A native BaseHandler is subscribed directly on the host. Published messages arrive
        // through jsRetainCallback, and exec is never needed.
        page.host().subscribe("arrived", new BaseHandler(page.host()) {
            @Override
            public void exec(BridgeTransferData data) {
            }

            @Override
            public void jsRetainCallback(BridgeProcessResult result) {
                received.add(result);
            }
        });
        JSONObject published = new JSONObject().put("action", "arrived").put("data", new JSONObject().put("line", 3));
        assertEquals("success", status("publish", published));
        // The subscriber receives the published "data" object, so "line" reads back as 3.
        assertEquals(3, received.get(0).data.getInt("line"));
        assertEquals("success", status("unsubscribe", new JSONObject().put("action", "arrived")));
        // After unsubscribe, publishing the same message must not reach the handler, so the count
        // stays at 1.
        page.call("publish", published);
        assertEquals(1, received.size());
        // Publish and unsubscribe without an "action" are both expected to fail.
        assertEquals("fail", status("publish", new JSONObject()));
        assertEquals("fail", status("unsubscribe", new JSONObject()));
    }

    @Test
    public void getResultAnswersWhatTheOpenedPageSet() throws Exception {
        // Before any opened screen has returned a result, getResult fails.
        assertEquals("fail", status("getResult", null));
        page.call("openPage", new JSONObject().put("url", "https://page.test/pay"));
        Intent opened = shadowOf(page.activity).getNextStartedActivity();
        // The shadow delivers RESULT_OK with "resultData" to the activity as if the opened screen
        // had finished. getResult then reports both the code and the data.
        shadowOf(page.activity).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("resultData", "paid"));
        JSONObject result = page.call("getResult", null).getJSONObject("data");
        assertEquals(Activity.RESULT_OK, result.getInt("resultCode"));
        assertEquals("paid", result.getString("resultData"));
    }

    @Test
    public void jumpPageOpensThePageAndClosesThisOne() throws Exception {
        page.call("jumpPage", new JSONObject().put("url", "https://page.test/b"));
        Intent opened = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://page.test/b", opened.getStringExtra("url"));
        // jumpPage starts a new WebActivity for the given URL and must also finish the current
        // one.
        assertTrue(page.activity.isFinishing());
    }
}
