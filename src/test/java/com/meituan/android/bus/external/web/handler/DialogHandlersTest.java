/*
 * Calls the dialog bridge handlers and answers the AlertDialog each one shows. Every call returns
 * null at once, because the handler replies only when a button or item is pressed. After that,
 * press() or page.reply() reads the reply. shown() always takes the latest dialog from
 * ShadowDialog.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebPageTester;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogHandlersTest {
    private final WebPageTester page = WebPageTester.open("https://page.test/a");

    private static AlertDialog shown() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the button, runs the main looper so the reply script reaches the page, and reads the
     * reply to the last call.
     */
    private JSONObject press(int button) {
        shown().getButton(button).performClick();
        WebPageTester.idle();
        return page.reply();
    }

    @Test
    public void alertConfirmAndPromptShowTitleAndMessageAndReplyTheButton() throws Exception {
        JSONObject args = new JSONObject().put("title", "Notice").put("message", "Bus 3 is late");
        assertNull(page.call("alert", args));
        assertEquals("Notice", ((TextView) shown().findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Bus 3 is late", ((TextView) shown().findViewById(android.R.id.message)).getText().toString());
        JSONObject reply = press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("success", reply.getString("status"));
        assertEquals("ok", reply.getJSONObject("data").getString("button"));
        // Pressing a button is expected to close the dialog as well as reply.
        assertFalse(shown().isShowing());

        page.call("confirm", args);
        assertEquals("cancel", press(DialogInterface.BUTTON_NEGATIVE).getJSONObject("data").getString("button"));

        // The prompt's text field is the first child of the dialog's custom view container.
        page.call("prompt", args);
        ((EditText) ((ViewGroup) shown().findViewById(R.id.custom)).getChildAt(0)).setText("Stop 12");
        JSONObject data = press(DialogInterface.BUTTON_POSITIVE).getJSONObject("data");
        assertEquals("ok", data.getString("button"));
        assertEquals("Stop 12", data.getString("text"));
    }

    @Test
    public void actionSheetRepliesTheIndexChosenOrCancel() throws Exception {
        assertNull(page.call("actionSheet", new JSONObject().put("items", new JSONArray().put("Map").put("List"))));
        assertEquals("List", shown().getListView().getAdapter().getItem(1));
        // Position 1 picks the second item, so the reply carries index 1.
        shown().getListView().performItemClick(null, 1, 1);
        WebPageTester.idle();
        assertEquals(1, page.reply().getJSONObject("data").getInt("index"));

        page.call("actionSheet", new JSONObject().put("items", new JSONArray().put("Map")));
        // A one-item sheet still has a negative button, which replies with button cancel.
        assertEquals("cancel", press(DialogInterface.BUTTON_NEGATIVE).getJSONObject("data").getString("button"));

        // Without items, the handler replies at once with fail instead of showing a sheet.
        assertEquals("fail", page.call("actionSheet", new JSONObject()).getString("status"));
    }
}
