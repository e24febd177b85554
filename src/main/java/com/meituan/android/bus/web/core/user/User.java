/*
 * Carries a user's id, token and uuid and converts them to and from org.json objects. parse prints
 * the stack trace and returns null when any of the three keys is missing, and asJsonObj returns
 * null if building the object throws.
 */
package com.meituan.android.bus.web.core.user;

import android.support.annotation.Keep;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class User {
    public String userId;
    public String token;
    public String uuid;

    public static User parse(JSONObject jb) {
        User user;
        try {
            user = new User();
            user.userId = jb.getString("userId");
            user.token = jb.getString("token");
            user.uuid = jb.getString("uuid");
        } catch (JSONException e) {
            user = null;
            e.printStackTrace();
        }
        return user;
    }

    JSONObject asJsonObj() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("uuid", uuid);
            jsonObject.put("token", token);
        } catch (Exception e) {
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Returns a field-by-field copy, so changes to the copy leave the original untouched.
     */
    User newUser() {
        User user = new User();
        user.token = token;
        user.uuid = uuid;
        user.userId = userId;
        return user;
    }
}
