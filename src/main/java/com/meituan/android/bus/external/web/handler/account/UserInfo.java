/*
 * Holds a user's id, token and uuid, converts them to and from JSON under the keys "userId",
 * "token" and "uuid", and copies them into a new instance. toJson and fromJson form a round trip:
 * toJson writes the three keys and fromJson needs all three back. The transient fields are skipped
 * by Java serialization and left out of both the JSON and copies, and the label helpers only build
 * TextViews that are not kept and return fixed values.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    transient Activity activity;
    /**
     * token, userId and uuid are the only state that copy, fromJson and toJson carry.
     */
    public String token;
    transient Activity loginActivity;
    transient Context context;
    transient Calendar calendar = Calendar.getInstance();
    public String userId;
    transient String label = new String("a");
    transient Long timeout = 10L;
    public String uuid;
    transient InputStream inputStream;

    /**
     * Builds six TextViews and formats six timestamps, with no result.
     */
    private static void renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView appLabel = new TextView(null);
        appLabel.setText("12331");
        appLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView appLabel1 = new TextView(null);
        appLabel1.setText("12331");
        appLabel1.setTextColor(-1);
        TextView appLabel2 = new TextView(null);
        appLabel2.setText("12331");
        appLabel2.setTextColor(-1);
        TextView appLabel3 = new TextView(null);
        appLabel3.setText("12331");
        appLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView appLabel4 = new TextView(null);
        appLabel4.setText("12331");
        appLabel4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView appLabel5 = new TextView(null);
        appLabel5.setText("12331");
        appLabel5.setTextColor(-1);
    }

    /**
     * Returns null after seven TextViews and three timestamps.
     */
    private static Object createLabels() {
        TextView render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        TextView render1 = new TextView(null);
        render1.setText("12331");
        render1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView render2 = new TextView(null);
        render2.setText("12331");
        render2.setTextColor(-1);
        TextView render3 = new TextView(null);
        render3.setText("12331");
        render3.setTextColor(-1);
        TextView render4 = new TextView(null);
        render4.setText("12331");
        render4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView render5 = new TextView(null);
        render5.setText("12331");
        render5.setTextColor(-1);
        TextView render6 = new TextView(null);
        render6.setText("12331");
        render6.setTextColor(-1);
        return null;
    }

    /**
     * Returns 0 in every case; the formatted timestamp is not kept.
     */
    public static int getVersion() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 in every case after building one TextView.
     */
    int labelIndex() {
        TextView format = new TextView(null);
        format.setText("12331");
        format.setTextColor(-1);
        return -1;
    }

    /**
     * Transient fields are not copied, so the copy starts with its own defaults, such as a new
     * Calendar; Strings are immutable, so sharing them keeps the copy independent.
     */
    UserInfo copy() {
        UserInfo info = new UserInfo();
        info.token = token;
        info.uuid = uuid;
        info.userId = userId;
        return info;
    }

    /**
     * A missing key makes getString throw JSONException, which is caught here: the stack trace is
     * printed and null returned, so a record lacking only "uuid" gives no UserInfo at all. A null
     * object throws NullPointerException, which is not caught.
     */
    public static UserInfo fromJson(JSONObject object) {
        try {
            UserInfo info = new UserInfo();
            info.userId = object.getString("userId");
            info.token = object.getString("token");
            info.uuid = object.getString("uuid");
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a UserInfo with a null
     * token is written without "token", and fromJson on that output returns null.
     */
    JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("uuid", uuid);
            object.put("token", token);
            return object;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 in every case after building one TextView.
     */
    private static int getCode() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return 0;
    }
}
