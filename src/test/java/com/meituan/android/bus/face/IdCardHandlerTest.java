/*
 * Exercises the ID-card upload page message against StandInServer. photo writes random-pixel JPEGs
 * into the activity cache directory, args builds the call arguments from their paths, and
 * FaceHandlerTest.await waits for the asynchronous reply. One test checks the multipart POST,
 * including that a large front photo is compressed to at most 200 KB before upload. The other test
 * checks that a missing file fails synchronously, with no request sent.
 */
package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.test.platform.app.InstrumentationRegistry;

import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.shangrao.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

import standin.StandInServer;

/**
 * usePayIdentifyIdCard through page messages, against the stand-in server (reached as in
 * FaceHandlerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardHandlerTest {

    private StandInServer server;
    private WebPageTester page;

    @Before
    public void setUp() throws Exception {
        // Same routing as in FaceHandlerTest: the server's address matches the proxy host, and the
        // hostFlag setting is committed before any call.
        server = StandInServer.start("127.0.0.2");
        System.setProperty("http.proxyHost", "127.0.0.2");
        System.setProperty("http.proxyPort", "80");
        page = WebPageTester.open("https://page.test/idcard");
        page.activity.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("hostFlag", "2").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        // the page's activity stops, so later tests see no started activity
        final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(page.activity);
        instrumentation.callActivityOnStop(page.activity);
    }

    @Test
    public void uploadSendsBothPhotosCompressedAndRepliesIdCardResult() throws Exception {
        // Noisy pixels at 1200x1600 and quality 100 give a file well above 200 KB. The next
        // assertion checks this so that the compression path is really taken. The 60x40 back photo
        // stays small.
        final File front = photo("front.jpg", 1200, 1600);
        final File back = photo("back.jpg", 60, 40);
        assertTrue(front.length() > 200 * 1024);

        page.call("usePayIdentifyIdCard", args(front, back));
        final JSONObject reply = FaceHandlerTest.await(page);

        assertEquals("success", reply.getString("status"));
        final JSONObject data = reply.getJSONObject("data");
        assertEquals("10086", data.getString("customerId"));
        assertEquals("a6b1c2d3e4f5", data.getString("requestCode"));
        assertEquals("http://img.face.test.example/idcard/10086_front.jpg", data.getString("idcardPositivePhotoUrl"));
        assertEquals("http://img.face.test.example/idcard/10086_back.jpg", data.getString("idcardBackPhotoUrl"));

        final List<StandInServer.Taken> taken = server.taken();
        assertEquals(1, taken.size());
        assertEquals("POST", taken.get(0).method);
        assertEquals("/thor/gateway/yoda/authorize", taken.get(0).path);
        final String body = taken.get(0).bodyText();
        assertTrue(body.contains("name=\"idcardPositivePhoto\"; filename=\"idcardPositivePhoto.jpg\""));
        assertTrue(body.contains("name=\"idcardBackPhoto\"; filename=\"idcardBackPhoto.jpg\""));
        // Each multipart text part carries a Content-Length header: 18 is the length of the ID
        // number, 7 that of android.
        assertTrue(body.contains("name=\"idNumber\"\r\nContent-Length: 18\r\n\r\n360000199001011234"));
        assertTrue(body.contains("name=\"utm_medium\"\r\nContent-Length: 7\r\n\r\nandroid"));
        // The handler leaves its compressed copy next to the original, under the original base
        // name plus _compressed.jpg.
        final File compressed = new File(front.getParentFile(), "front_compressed.jpg");
        assertTrue(compressed.length() > 0 && compressed.length() <= 200 * 1024);
        // The bound is the compressed front plus the unchanged back plus 4096 bytes for headers
        // and text parts, so the uncompressed front photo cannot have been sent.
        assertTrue(taken.get(0).body.length < compressed.length() + back.length() + 4096);
    }

    @Test
    public void uploadWithMissingPhotoRepliesError() throws Exception {
        final File back = photo("back.jpg", 60, 40);

        // The reply comes straight back from call, with no waiting, because the missing-file check
        // fails before any network work.
        final JSONObject reply = page.call("usePayIdentifyIdCard", args(new File(page.activity.getCacheDir(), "none.jpg"), back));

        assertEquals("fail", reply.getString("status"));
        assertEquals(page.activity.getString(R.string.bus_face_id_card_not_exists), reply.getString("message"));
        assertTrue(server.taken().isEmpty());
    }

    private static JSONObject args(File front, File back) throws Exception {
        return new JSONObject().put("name", "张三").put("idNumber", "360000199001011234")
                .put("idcardPositivePhoto", front.getPath()).put("idcardBackPhoto", back.getPath());
    }

    private File photo(String name, int width, int height) throws Exception {
        final int[] pixels = new int[width * height];
        // The fixed seed makes the pixels, and so the JPEG sizes, the same on every run. Random
        // noise stops JPEG from shrinking the image much.
        final Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced to fully opaque. nextInt(0xFFFFFF) yields RGB values from 0 to
            // 0xFFFFFE.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        final File file = new File(page.activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
