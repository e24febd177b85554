/*
 * Runs the face-liveness page message end to end. A call opens a dialog. Its positive button lets
 * the check go on, and its negative button counts as a user cancel. Either way the handler then
 * replies to the page asynchronously. With submit left on, the handler posts the request and
 * response codes to StandInServer and adds the returned face URL to the reply. With needSubmit
 * false, or on cancel, nothing reaches the server. setUp starts the server and points plain http
 * at it through the JVM proxy properties before opening the page, and tearDown undoes both.
 */
package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.shangrao.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import standin.StandInServer;

/**
 * useYodaLivenessDetection through page messages, against the stand-in SDK and the stand-in server.
 * The "hostFlag" setting "2" picks the test host (plain http), and the JVM's proxy setting routes
 * it to this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceHandlerTest {

    private StandInServer server;
    private WebPageTester page;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start("127.0.0.2");
        System.setProperty("http.proxyHost", "127.0.0.2");
        System.setProperty("http.proxyPort", "80");
        page = WebPageTester.open("https://page.test/face");
        // commit writes the setting synchronously, unlike apply, so it is already in place when
        // the first page call reads it.
        page.activity.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("hostFlag", "2").commit();
    }

    @After
    public void tearDown() {
        // The proxy properties are JVM-wide and would otherwise route later tests' http traffic to
        // a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        // the page's activity stops, so later tests see no started activity
        final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(page.activity);
        instrumentation.callActivityOnStop(page.activity);
    }

    @Test
    public void faceCheckSubmitsCodesAndRepliesFaceResult() throws Exception {
        // call returns null because the reply comes only after the dialog and, when submitting, a
        // network round trip.
        assertNull(page.call("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-42")));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final JSONObject reply = await(page);

        assertEquals("success", reply.getString("status"));
        final JSONObject data = reply.getJSONObject("data");
        assertEquals("req-42", data.getString("requestCode"));
        assertEquals("http://img.face.test.example/face/10086.jpg", data.getString("faceUrl"));
        final List<StandInServer.Taken> taken = server.taken();
        assertEquals(1, taken.size());
        assertEquals("/thor/gateway/yoda/yodaResult", taken.get(0).path);
        // The form-encoded body pairs the caller's request code with the same response code that
        // the page received.
        assertEquals("request_code=req-42&response_code=" + data.getString("responseCode"), taken.get(0).bodyText());
        assertTrue(taken.get(0).query.contains("utm_medium=android"));
    }

    @Test
    public void faceCheckWithoutSubmitRepliesCodesOnly() throws Exception {
        page.call("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-7")
                .put("uiConfig", new JSONObject().put("title", "check")).put("needSubmit", false));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final JSONObject data = await(page).getJSONObject("data");

        assertEquals("req-7", data.getString("requestCode"));
        assertFalse(data.getString("responseCode").isEmpty());
        assertFalse(data.has("faceUrl"));
        assertTrue(server.taken().isEmpty());
    }

    @Test
    public void faceCheckCancelRepliesError() throws Exception {
        page.call("useYodaLivenessDetection", new JSONObject().put("requestCode", "req-42"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        final JSONObject reply = await(page);

        assertEquals("fail", reply.getString("status"));
        assertEquals(page.activity.getString(R.string.bus_face_user_cancel), reply.getString("message"));
        assertTrue(server.taken().isEmpty());
    }

    /** Lets the main looper run until the page got its reply (network replies come from other threads). */
    static JSONObject await(WebPageTester page) throws InterruptedException {
        // Polls up to 500 rounds of 20 ms, about 10 seconds in all, idling the main looper each
        // round so that replies posted from network threads get delivered. Returns null if nothing
        // arrived in time.
        for (int i = 0; i < 500 && page.reply() == null; i++) {
            WebPageTester.idle();
            Thread.sleep(20);
        }
        return page.reply();
    }
}
