/*
 * Sends the chooseImage page message twice on one page, first picking a gallery image and then
 * cancelling. Neither call replies at once. Each reply arrives only after the picker activity's
 * result is delivered and the main looper has run.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.meituan.android.bus.external.web.WebPageTester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void chooseImageRepliesWithThePickedImageAndWithCancel() throws Exception {
        // Granted up front so that the call goes straight to the picker, with no permission
        // request in between.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        WebPageTester page = WebPageTester.open("https://page.test/a");
        Uri picked = Uri.parse("content://gallery.test/images/7");
        // The content resolver serves these three bytes for the picked URI. The expected reply is
        // their base64 inside a JPEG data URL.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));

        assertNull(page.call("chooseImage", null));
        Intent picker = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(page.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        // Runs pending main-looper work so the reply has reached the page before it is read.
        WebPageTester.idle();
        assertEquals("data:image/jpeg;base64,AQID", page.reply().getJSONObject("data").getString("image"));

        assertNull(page.call("chooseImage", null));
        picker = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        // A cancelled result carries no data Intent. The handler must still reply to the page,
        // with status cancel.
        shadowOf(page.activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        WebPageTester.idle();
        assertEquals("cancel", page.reply().getString("status"));
    }
}
