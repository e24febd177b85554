package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.WebPageTester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void isSupportApiAnswersFromTheRegistry() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        JSONObject reply = page.call("isSupportApi", new JSONObject().put("method", "toast"));
        assertEquals("success", reply.getString("status"));
        assertTrue(reply.getJSONObject("data").getBoolean("isSupport"));
        // A method name with no registered handler reports isSupport false, while the reply itself
        // still succeeds.
        assertFalse(page.call("isSupportApi", new JSONObject().put("method", "nope")).getJSONObject("data").getBoolean("isSupport"));
    }

    @Test
    public void unknownMethodGetsTheDefaultHandlersError() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        JSONObject reply = page.call("noSuchMethod", new JSONObject().put("a", 1));
        assertEquals("fail", reply.getString("status"));
        // An unregistered method is routed to the default handler, which fails with a message
        // starting "There is no handler".
        assertTrue(reply.getString("message").startsWith("There is no handler"));
    }

    @Test
    public void aMessageWithABrokenEscapeIsDroppedAndTheBridgeGoesOn() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        ((JsBridgeDispatcher) page.shadow().getJavascriptInterface("NewWebViewJavascriptBridge")).call("yy://return/_fetchQueue/%zz");
        // The same malformed "%zz" escape is fed through both routes into the bridge: the
        // JavaScript interface and URL interception in the WebViewClient.
        page.shadow().getWebViewClient().shouldOverrideUrlLoading(page.webView, "yy://return/_fetchQueue/%zz");
        WebPageTester.idle();
        // A later ordinary call must still succeed after the dropped messages.
        assertEquals("success", page.call("isSupportApi", new JSONObject().put("method", "toast")).getString("status"));
    }

    @Test
    public void nativeCallsReachThePageAndItsAnswerComesBack() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        final List<String> answers = new ArrayList<>();
        page.host().getJsHandlerManager().callHandlerWithCallback("ReportData", "{\"n\":1}", new JsCallback() {
            @Override
            public void onResult(String str) {
                answers.add(str);
            }
        });
        // The native call reaches the page as a message carrying the handler name, the data string
        // and a callbackId.
        JSONObject message = page.lastMessage();
        assertEquals("ReportData", message.getString("handlerName"));
        assertEquals("{\"n\":1}", message.getString("data"));

        page.pageSends("yy://return/" + message.getString("callbackId") + "/done");
        assertEquals("[done]", answers.toString());

        // notifyAppear must run a script that calls BJBApp.onAppear() in the page.
        page.host().getJsHandlerManager().notifyAppear();
        assertTrue(page.lastScript().contains("BJBApp.onAppear()"));
    }

    @Test
    public void messagesWaitUntilThePageHasLoaded() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        // An empty message queue is installed, so the following call is held rather than sent to
        // the page.
        page.host().getJsHandlerManager().setMessageQueue(new ArrayList<JsBridgeMessage>());
        page.host().getJsHandlerManager().callHandlerWithCallback("ReportData", "x", null);
        assertEquals(null, page.lastMessage());

        // Once onPageFinished runs, the queued "ReportData" message is flushed to the page.
        page.shadow().getWebViewClient().onPageFinished(page.webView, "https://page.test/a");
        assertEquals("ReportData", page.lastMessage().getString("handlerName"));
    }
}
