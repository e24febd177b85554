/*
 * Robolectric tests for the page-level bridge calls that open, replace and close web screens, pass
 * results between them, send texts, vibrate, report the device, configure title buttons and relay
 * published actions. Each test opens a WebActivity through WebPageTester, sends a named call with
 * JSON arguments through page.call, and then checks both the JSON reply and what the activity did,
 * such as the intents it started, its result, or its views. Replies that arrive later, from button
 * taps or published actions, are read with page.reply().
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.WebPageTester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PageHandlersTest {

    private static WebPageTester open() {
        return WebPageTester.open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "https://page.test/a").putExtra("showCloseTitleBtn", "1"));
    }

    @Test
    public void openPageStartsAWebScreenForAResult() throws Exception {
        WebPageTester page = open();
        // The target URL carries title=B in its query, and the opened screen is expected to get
        // "B" as its own "title" extra, taken from that query.
        JSONObject reply = page.call("openPage", new JSONObject().put("url", "https://page.test/b?title=B"));
        assertEquals("success", reply.getString("status"));
        ShadowActivity.IntentForResult started = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(1225, started.requestCode);
        assertEquals(WebActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("https://page.test/b?title=B", started.intent.getStringExtra("url"));
        assertEquals("B", started.intent.getStringExtra("title"));

        // A call to openWebview with no "url" argument is refused with the message "Url is empty"
        // and starts nothing.
        assertEquals("Url is empty", page.call("openWebview", new JSONObject()).getString("message"));
    }

    @Test
    public void clearTaskStackOpensTheTargetOverTheCleared() throws Exception {
        WebPageTester page = open();
        JSONObject reply = page.call("clearTaskStack", new JSONObject().put("url", "https://page.test/traffic/transfer?url=https%3A%2F%2Fpage.test%2Fc"));
        assertEquals("success", reply.getString("status"));
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals("https://page.test/c", started.getData().toString());
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the started intent so that it opens over a
        // cleared stack.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void closePageClosesTheScreen() {
        WebPageTester page = open();
        // A null argument object is accepted, and the screen must start finishing.
        page.call("closeWebview", null);
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void setResultSetsTheScreensResultAndTheOpenerReadsIt() throws Exception {
        WebPageTester page = open();
        // resultCode -1 equals Activity.RESULT_OK. The screen's result intent is expected to carry
        // the page's "resultData" string unchanged.
        assertEquals("success", page.call("setResult", new JSONObject().put("resultCode", -1).put("resultData", "paid")).getString("status"));
        assertEquals(Activity.RESULT_OK, shadowOf(page.activity).getResultCode());
        Intent result = shadowOf(page.activity).getResultIntent();
        assertEquals("paid", result.getStringExtra("resultData"));

        // The opener's side of the exchange is simulated by handing the result intent to the host
        // with the request code from the openPage test. getResult then has to expose the same
        // "resultData".
        page.host().onActivityResult(1225, Activity.RESULT_OK, result);
        assertEquals("paid", page.host().getResult().getString("resultData"));

        // A resultCode of 5 is expected to be rejected with the message "internal error.".
        assertEquals("internal error.", page.call("setResult", new JSONObject().put("resultCode", 5)).getString("message"));
    }

    @Test
    public void sendSmsOpensTheMessageScreen() throws Exception {
        WebPageTester page = open();
        page.call("sendSMS", new JSONObject().put("recipients", "10086").put("content", "hello"));
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, started.getAction());
        assertEquals("smsto:10086", started.getData().toString());
        assertEquals("hello", started.getStringExtra("sms_body"));
    }

    @Test
    public void vibrateVibratesOnlyWithThePermission() throws Exception {
        WebPageTester page = open();
        // Without VIBRATE permission the call must fail with a message. Once the permission is
        // granted, the shadow Vibrator has to record the requested 300 ms.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.VIBRATE);
        assertEquals("hasn't vibrator permission.", page.call("vibrate", new JSONObject().put("duration", 300)).getString("message"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.VIBRATE);
        assertEquals("success", page.call("vibrate", new JSONObject().put("duration", 300)).getString("status"));
        assertEquals(300, shadowOf((Vibrator) page.activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void getDeviceInfoRepliesWithTheDevice() throws Exception {
        JSONObject data = open().call("getDeviceInfo", null).getJSONObject("data");
        assertEquals("Android", data.getString("os"));
        assertEquals(Build.MODEL, data.getString("model"));
        // The test expects -1 for the battery level when run under Robolectric.
        assertEquals(-1, data.getInt("battery"));
    }

    @Test
    public void titleButtonsShowThePagesButtonAndReportTaps() throws Exception {
        WebPageTester page = open();
        // "retain" true in the reply means the callback is kept open, so each later tap can send
        // another reply on it.
        assertTrue(page.call("setLRButton", new JSONObject().put("text", "Done").put("customCallBack", true)).getBoolean("retain"));
        View left = page.view(R.id.lr_btn);
        // Child 1 of the title button is the TextView that holds its label.
        assertEquals("Done", ((TextView) ((android.view.ViewGroup) left).getChildAt(1)).getText().toString());
        left.performClick();
        assertEquals("action", page.reply().getString("status"));

        page.call("setRRButton", new JSONObject().put("text", "Share").put("customCallBack", true));
        View right = page.view(R.id.rr_btn);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("Share", ((TextView) ((android.view.ViewGroup) right).getChildAt(1)).getText().toString());
        right.performClick();
        assertEquals("action", page.reply().getString("status"));
    }

    @Test
    public void subscribeRepliesOnEachPublishedAction() throws Exception {
        WebPageTester page = open();
        // The subscription reply is retained, so every published action below can answer it again.
        assertTrue(page.call("subscribe", new JSONObject().put("action", "login")).getBoolean("retain"));
        page.host().publish("logout");
        // After an unrelated "logout" is published, the next reply is expected to carry status
        // "success".
        assertEquals("success", page.reply().getString("status"));

        // A published object whose "action" matches the subscription comes back with status
        // "action" and its "data" unchanged, here id 7.
        page.host().publish(new JSONObject().put("action", "login").put("data", new JSONObject().put("id", 7)));
        JSONObject reply = page.reply();
        assertEquals("action", reply.getString("status"));
        assertEquals(7, reply.getJSONObject("data").getInt("id"));
        // Published actions must leave the screen open.
        assertFalse(page.activity.isFinishing());
    }
}
