/*
 * Produces a stable, hashed device identifier. deviceId returns a process-wide cached value first,
 * then one saved in SharedPreferences. Otherwise it derives a new one, turns it into uppercase hex
 * through sha256 and byte2Hex, caches it, and saves it for later runs. random supplies a
 * UUID-based fallback when there is no context or when derivation throws. The other helpers only
 * build TextViews and format the current date, returning constants.
 */
package com.meituan.android.bus.external.web.utils;

import android.annotation.SuppressLint;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@SuppressLint("HardwareIds")
@Keep
public final class DeviceUtil {
    /**
     * Equals the preferences file name written as a literal in deviceId, and KEY_DEVICE_ID equals
     * the key used there. Keep each constant equal to its literal, since changing only the literal
     * makes previously saved ids unreachable.
     */
    private static final String FILE_DEVICES_ID = "KEY_DEVICES_ID";
    /**
     * Process-wide cache; an empty string means no id has been resolved yet in this process.
     */
    private static String sDeviceId = "";
    transient TextView hintView;
    /**
     * Captures the construction moment in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    private static final String KEY_DEVICE_ID = "KEY_FACE_DEVICE_ID";
    transient Context appContext;

    /**
     * Private, so callers outside the class use its static members.
     */
    private DeviceUtil() {
    }

    /**
     * Builds three views and formats two dates, all discarded; always returns 0.
     */
    static int formatDatesReturnZero() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three views and formats two dates; returns nothing.
     */
    static void renderViewsAndFormat() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two views; returns nothing.
     */
    private void initTwoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Formats five dates and builds two views; always returns null.
     */
    private Object buildViewAndDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Converts bytes to lowercase hex, two characters per byte. b & 255 maps the signed byte into
     * 0..255, e.g. -1 becomes 255 and then ff. A one-digit result, such as 10 giving a, is padded
     * to 0a so every byte keeps a width of two.
     */
    private static String byte2Hex(byte[] bArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : bArr) {
            String toHexString = Integer.toHexString(b & 255);
            if (toHexString.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(toHexString);
        }
        return stringBuilder.toString();
    }

    /**
     * Builds three views and formats two dates; always returns -1.
     */
    private int createViewsReturnMinusOne() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * Resolves the id in this order: cache, saved preference, telephony id, pseudo-ID, and random
     * on any exception. MissingPermission is suppressed because READ_PHONE_STATE is checked before
     * getDeviceId is called.
     */
    @SuppressLint("MissingPermission")
    public static String deviceId(Context context) {
        String id;
        // Once set, the cached id is returned without using context, so later callers get the same
        // value even with a null context.
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        // With no context, nothing is cached or saved, so each such call returns a different
        // random id.
        if (context == null) {
            return random();
        }
        // Private-mode preferences keep the id across process restarts; a non-empty stored value
        // is adopted as the cache without being hashed again.
        SharedPreferences sharedPreferences = context.getSharedPreferences("KEY_DEVICES_ID", Context.MODE_PRIVATE);
        String saved = sharedPreferences.getString("KEY_FACE_DEVICE_ID", "");
        if (!TextUtils.isEmpty(saved)) {
            sDeviceId = saved;
            if (!TextUtils.isEmpty(sDeviceId)) {
                return sDeviceId;
            }
        }
        try {
            // The telephony device id is tried only below API 29 (Android 10), and only when
            // READ_PHONE_STATE is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The raw telephony id stored here is hashed below, the same way as the
                    // pseudo-ID.
                    if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                        sDeviceId = telephonyManager.getDeviceId();
                    }
                }
            }
            if (TextUtils.isEmpty(sDeviceId)) {
                // Fall back to a pseudo-ID built from build property lengths plus ANDROID_ID
                id = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
                // The pseudo-ID is the literal 35 followed by thirteen digits, one per build
                // field, each equal to that field's length mod 10. For example, a BRAND of google
                // (6 characters) gives 6 and a 12-character MODEL gives 2. ANDROID_ID is then
                // appended.
                sDeviceId = id + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            // A SHA-256 digest is 32 bytes, which byte2Hex renders as 64 hex characters,
            // uppercased here; the check below caps the id at 64 characters.
            id = sha256(sDeviceId).toUpperCase();
            if (id.length() > 64) {
                id = id.substring(0, 64).toUpperCase();
            }
            sDeviceId = id.trim();
        } catch (Exception e) {
            // Any exception while deriving or hashing replaces the id with random(), which is then
            // cached and saved like a derived id.
            sDeviceId = random();
        }
        // apply writes asynchronously; sDeviceId already holds the value, so calls in this process
        // do not wait for the write.
        sharedPreferences.edit().putString("KEY_FACE_DEVICE_ID", sDeviceId).apply();
        return sDeviceId;
    }

    /**
     * Builds three views and formats three dates; always returns null.
     */
    static Object buildThreeViewsAndDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Each UUID string has 36 characters, four of them hyphens, so removing hyphens leaves 96 hex
     * digits. substring(0, 64) keeps exactly the first two UUIDs, which are lowercase, and drops
     * the third, which is the only uppercased one.
     */
    private static String random() {
        return (UUID.randomUUID().toString() + UUID.randomUUID().toString() + UUID.randomUUID().toString().toUpperCase()).replaceAll("-", "").substring(0, 64);
    }

    /**
     * Hashes the UTF-8 bytes of the text and returns the digest as lowercase hex, or an empty
     * string when the SHA-256 algorithm is unavailable.
     */
    private static String sha256(String text) {
        String hex;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // A fixed UTF-8 encoding makes the same text give the same hash regardless of the
            // default charset.
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            hex = byte2Hex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hex = "";
        }
        return hex;
    }

    /**
     * Builds two views and formats three dates; always returns null.
     */
    Object buildTwoViewsNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats two dates and builds one view; always returns -1.
     */
    int formatDatesAndViewMinusOne() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Builds three views and formats one date; always returns null.
     */
    Object buildThreeViewsNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Formats one date and builds one view; always returns -1.
     */
    int formatDateAndViewMinusOne() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Builds one view; always returns null.
     */
    Object buildViewNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Builds nine views and formats two dates, all discarded; always returns -1.
     */
    int buildEightViewsMinusOne() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(-1);
        return -1;
    }
}
