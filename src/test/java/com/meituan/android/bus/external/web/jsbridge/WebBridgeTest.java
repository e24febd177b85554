package com.meituan.android.bus.external.web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.WebPageTester;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void isSupportApiAnswersFromTheRegistry() throws Exception {
        WebPageTester page = WebPageTester.open("https://page.test/a");
        JSONObject reply = page.call("isSupportApi", new JSONObject().put("method", "toast"));
        assertEquals("success", reply.getString("status"));
        assertTrue(reply.getJSONObject("data").getBoolean("isSupport"));
        assertFalse(page.call("isSupportApi", new JSONObject().put("method", "nope")).getJSONObject("data").getBoolean("isSupport"));
    }
}
