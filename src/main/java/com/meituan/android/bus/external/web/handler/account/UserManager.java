package com.meituan.android.bus.external.web.handler.account;
// SKELETON: filled by issue 7

import android.content.Context;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return false;
    }

    public void open(Context context, String url, LoginListener listener) {
    }

    public void addListener(LoginListener listener) {
    }

    public void removeListener(LoginListener listener) {
    }

    public void logout2() {
    }

    public static void clearCookies() {
    }

    public static void bus(Context context) {
    }

    public interface LoginListener {
        void onEvent(UserEvent event);
    }

    public static class UserEvent {
        public EventType type;
        public Object data;
    }

    public enum EventType {
        login, logout, cancel
    }
}
