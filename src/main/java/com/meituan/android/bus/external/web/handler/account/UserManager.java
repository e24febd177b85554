/*
 * Holds one process-wide instance, created lazily with the application context, that caches the
 * user in memory and mirrors it as JSON in private preferences. getUser reads the preferences only
 * while the cache is empty. loginSuccess and logout update the cache, the preferences and the web
 * cookies before notifying listeners. open registers a listener and starts an activity with the
 * url; listeners stay until removed, and a listener may remove itself while being called, as
 * LoginHandler's does.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the signed-in user (in SharedPreferences, so it outlives the run), opens the login page
 * and tells the listeners about login, cancel and logout.
 */
public final class UserManager {
    private static final String PREFS_NAME = "u_config";
    private static final String KEY_USER = "user";

    @SuppressLint("StaticFieldLeak")
    private static volatile UserManager instance;

    private final Context context;
    /**
     * Copy-on-write: the loop in notify walks a snapshot, so adding or removing listeners during a
     * notification neither throws nor changes the current round.
     */
    private final List<LoginListener> listeners = new CopyOnWriteArrayList<>();
    private UserInfo user;

    UserManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UserManager getInstance(Context context) {
        // Double-checked locking on the volatile field: the lock is taken only while no instance
        // exists, and the second check stops two threads from each creating one. Later calls
        // ignore their context argument.
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A copy of the signed-in user, or null when nobody is signed in.
     */
    public UserInfo getUser() {
        if (user == null) {
            String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_USER, "");
            // save writes an empty string when there is no user, so that string and a missing key
            // both leave user null.
            if (!TextUtils.isEmpty(json)) {
                try {
                    user = UserInfo.fromJson(new JSONObject(json));
                } catch (JSONException e) {
                }
            }
        }
        return user == null ? null : user.copy();
    }

    public boolean isLoggedIn() {
        UserInfo info = getUser();
        // Signed in means a stored user with a non-empty token; a stored user without a token
        // counts as signed out.
        return info != null && !TextUtils.isEmpty(info.token);
    }

    public void addListener(LoginListener listener) {
        // Null and duplicates are skipped, so opening the login page twice with the same listener
        // registers it once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoginListener listener) {
        listeners.remove(listener);
    }

    /**
     * Opens the login page; the listener stays registered (and hears every later event) until it
     * is removed.
     */
    public void open(Context context, String url, LoginListener listener) {
        addListener(listener);
        Intent intent = new Intent(context, LogoutActivity.class);
        intent.putExtra("url", url);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void loginSuccess(UserInfo info) {
        user = info;
        save(info);
        setUserCookies(context);
        // Listeners hear the event only after the user is cached, saved and put in cookies, so a
        // listener that calls getUser or isLoggedIn sees the new user.
        notify(new UserEvent(EventType.login, info.copy()));
    }

    void loginCancel() {
        notify(new UserEvent(EventType.cancel, null));
    }

    /**
     * Forgets the user and its cookies; the listeners hear the logout.
     */
    public void logout() {
        user = null;
        save(null);
        clearCookies();
        notify(new UserEvent(EventType.logout, null));
    }

    private void save(UserInfo info) {
        JSONObject json = info == null ? null : info.toJson();
        // No user is stored as an empty string; apply writes in the background, but the in-memory
        // cache already holds the new value.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_USER, json == null ? "" : json.toString()).apply();
    }

    private void notify(UserEvent event) {
        for (LoginListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public static void clearCookies() {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Exception e) {
        }
    }

    /**
     * Puts the signed-in user's cookies on the web pages' domains; does nothing when nobody is
     * signed in.
     */
    public static void setUserCookies(Context context) {
        UserInfo info = getInstance(context).getUser();
        if (info != null) {
            CookieUtil.setCookie(new HttpCookie("token", info.token));
            CookieUtil.setCookie(new HttpCookie("userId", info.userId));
            CookieUtil.setCookie(new HttpCookie("uuid", info.uuid));
        }
    }

    public enum EventType {
        login, cancel, logout
    }

    public static class UserEvent {
        public final EventType type;
        public final UserInfo data;

        UserEvent(EventType type, UserInfo data) {
            this.type = type;
            this.data = data;
        }
    }

    public interface LoginListener {
        void onEvent(UserEvent event);
    }
}
