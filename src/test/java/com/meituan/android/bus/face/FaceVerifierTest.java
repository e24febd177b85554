package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.bus.shangrao.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import standin.StandInServer;

/**
 * Runs FaceVerifier against the stand-in SDK and the stand-in server. The "hostFlag" setting "2"
 * picks the test host (plain http), and the JVM's proxy setting routes it to this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifierTest {

    private StandInServer server;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start("127.0.0.2");
        System.setProperty("http.proxyHost", "127.0.0.2");
        System.setProperty("http.proxyPort", "80");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("hostFlag", "2").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
        controller.pause().stop().destroy();
    }

    @Test
    public void uploadIdCardSendsBothPhotosCompressedAndYieldsResult() throws Exception {
        final File front = photo("front.jpg", 1200, 1600);
        final File back = photo("back.jpg", 60, 40);
        assertTrue(front.length() > 200 * 1024);

        FaceVerifier.uploadIdCard(activity, "张三", "360000199001011234", front, back, idCardCallback());
        final IdCardResult result = (IdCardResult) await();

        assertEquals("10086", result.getCustomerId());
        assertEquals("a6b1c2d3e4f5", result.getRequestCode());
        assertEquals("http://img.face.test.example/idcard/10086_front.jpg", result.getIdcardPositivePhotoUrl());
        assertEquals("http://img.face.test.example/idcard/10086_back.jpg", result.getIdcardBackPhotoUrl());

        final List<StandInServer.Taken> taken = server.taken();
        assertEquals(1, taken.size());
        assertEquals("POST", taken.get(0).method);
        assertEquals("/thor/gateway/yoda/authorize", taken.get(0).path);
        final String body = taken.get(0).bodyText();
        assertTrue(body.contains("name=\"idcardPositivePhoto\"; filename=\"idcardPositivePhoto.jpg\""));
        assertTrue(body.contains("name=\"idcardBackPhoto\"; filename=\"idcardBackPhoto.jpg\""));
        assertTrue(body.contains("name=\"idNumber\"\r\nContent-Length: 18\r\n\r\n360000199001011234"));
        assertTrue(body.contains("name=\"utm_medium\"\r\nContent-Length: 7\r\n\r\nandroid"));
        final File compressed = new File(front.getParentFile(), "front_compressed.jpg");
        assertTrue(compressed.length() > 0 && compressed.length() <= 200 * 1024);
        assertTrue(taken.get(0).body.length < compressed.length() + back.length() + 4096);
    }

    @Test
    public void uploadIdCardWithMissingPhotoGivesError() throws Exception {
        final File back = photo("back.jpg", 60, 40);

        FaceVerifier.uploadIdCard(activity, "张三", "360000199001011234",
                new File(activity.getCacheDir(), "none.jpg"), back, idCardCallback());

        assertEquals(activity.getString(R.string.bus_face_id_card_not_exists), ((FaceException) outcome.get()).getMessage());
        assertTrue(server.taken().isEmpty());
    }

    @Test
    public void faceCheckSubmitsCodesAndYieldsResult() throws Exception {
        FaceVerifier.startFaceVerifyWithConfig(activity, faceCallback(), "req-42", new JSONObject(), true);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        final FaceResult result = (FaceResult) await();

        assertEquals("req-42", result.getRequestCode());
        assertNotNull(result.getResponseCode());
        assertEquals("http://img.face.test.example/face/10086.jpg", result.getFaceUrl());
        final List<StandInServer.Taken> taken = server.taken();
        assertEquals(1, taken.size());
        assertEquals("/thor/gateway/yoda/yodaResult", taken.get(0).path);
        assertEquals("request_code=req-42&response_code=" + result.getResponseCode(), taken.get(0).bodyText());
        assertTrue(taken.get(0).query.contains("utm_medium=android"));
    }

    @Test
    public void faceCheckCancelGivesError() throws Exception {
        FaceVerifier.startFaceVerifyWithConfig(activity, faceCallback(), "req-42", new JSONObject(), true);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        assertEquals(activity.getString(R.string.bus_face_user_cancel), ((FaceException) await()).getMessage());
        assertTrue(server.taken().isEmpty());
    }

    private File photo(String name, int width, int height) throws Exception {
        final int[] pixels = new int[width * height];
        final Random random = new Random(7);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        final File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return outcome.get();
    }

    private FaceVerifier.IdCardCallback idCardCallback() {
        return new FaceVerifier.IdCardCallback() {
            @Override
            public void onSuccess(IdCardResult result) {
                outcome.set(result);
            }

            @Override
            public void onFailure(FaceException exception) {
                outcome.set(exception);
            }
        };
    }

    private FaceVerifier.FaceCallback faceCallback() {
        return new FaceVerifier.FaceCallback() {
            @Override
            public void onSuccess(FaceResult result) {
                outcome.set(result);
            }

            @Override
            public void onFailure(FaceException exception) {
                outcome.set(exception);
            }
        };
    }
}
