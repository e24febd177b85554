/*
 * Drives the debug URL-mapping screen through its own methods. Adding a mapping shows a dialog,
 * whose two fields the test fills before dismissing it. Checking a row saves the selection under
 * SELECTED_KEY through SpUtils. A second screen opened later reads the saved list and selection
 * back. Every controller that open() creates is closed after each test.
 */
package com.meituan.android.bus.debug.urlmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.meituan.android.bus.shangrao.R;
import com.meituan.android.bus.utils.thread.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UrlMappingActivityTest {

    /**
     * Holds every controller that open() creates, including the reopened second screen, so that
     * closeScreens can close all of them.
     */
    private final List<ActivityController<UrlMappingActivity>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<UrlMappingActivity> controller : opened) {
            controller.close();
        }
    }

    private UrlMappingActivity open() {
        opened.add(Robolectric.buildActivity(UrlMappingActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    private static ListAdapter adapter(UrlMappingActivity activity) {
        return ((ListView) activity.findViewById(R.id.lv)).getAdapter();
    }

    private static CheckBox checkBox(UrlMappingActivity activity, int position) {
        // Builds a fresh row view for the position instead of reading one on screen, so the
        // checkbox shows what the adapter currently holds.
        return adapter(activity).getView(position, null, null).findViewById(R.id.cb);
    }

    private static void add(UrlMappingActivity activity, String before, String after) {
        activity.addMapping(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText(before);
        ((EditText) dialog.findViewById(R.id.after)).setText(after);
        // The dialog is ended by dismissing it, not by a button. Idling the main looper lets the
        // work the dismissal posts run before the list is read.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsChecksSavesAndClearsMappings() {
        UrlMappingActivity activity = open();
        int defaults = adapter(activity).getCount();

        // Both entries are expected to be rejected, leaving the count unchanged: this before value
        // has no scheme, and the next after value is empty.
        add(activity, "bus.example", "http://b.example");
        add(activity, "https://a.example/x", "");
        assertEquals(defaults, adapter(activity).getCount());

        add(activity, "https://a.example/x", "http://b.example/y");
        assertEquals(defaults + 1, adapter(activity).getCount());
        // The new row sits at index defaults, after the built-in mappings. Checking it is expected
        // to write JSON into SpUtils in which the after value is followed by a closing quote.
        checkBox(activity, defaults).performClick();
        assertTrue(SpUtils.getString(activity, UrlMappingActivity.SELECTED_KEY, "").contains("http://b.example/y\""));

        // A new screen shows the saved list and selection.
        UrlMappingActivity reopened = open();
        assertEquals("https://a.example/x", ((UrlMapItem) adapter(reopened).getItem(defaults)).before);
        assertTrue(checkBox(reopened, defaults).isChecked());

        // removeAllMapping clears the saved selection and unchecks the row, but the mapping itself
        // stays, so the count is still defaults + 1.
        reopened.removeAllMapping(null);
        assertEquals("", SpUtils.getString(reopened, UrlMappingActivity.SELECTED_KEY, ""));
        assertFalse(checkBox(reopened, defaults).isChecked());
        assertEquals(defaults + 1, adapter(reopened).getCount());
    }
}
