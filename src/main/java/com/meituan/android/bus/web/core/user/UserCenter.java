/*
 * Keeps the current user as one app-wide shared instance, cached in memory and stored in the
 * u_config shared preferences after CryptoUtil.encrypt. getUser reads the memory copy first and
 * falls back to decrypting and parsing the stored string. login subscribes a one-shot listener to
 * an event stream and then opens LoginActivity. loginSuccess, logout, loginCancel and loginError
 * each push one event into that stream, and the first event that reaches the listener goes to the
 * caller's callback.
 */
package com.meituan.android.bus.web.core.user;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;

import com.meituan.android.bus.web.core.utils.CryptoUtil;

import mt.protect.Installer;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class UserCenter {

    private User mUser;
    private Context context;

    /**
     * PublishSubject delivers only to observers subscribed at the moment of onNext and replays
     * nothing, which is why login subscribes before starting the activity.
     */
    private final PublishSubject<LoginEvent> eventPublishSubject = PublishSubject.create();

    private UserCenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first call, which creates the instance, uses the context, and only its application
     * context is kept.
     */
    public static UserCenter getInstance(Context context) {
        if (userCenter == null) {
            synchronized (UserCenter.class) {
                if (userCenter == null) {
                    userCenter = new UserCenter(context);
                }
            }
        }
        return userCenter;
    }

    /**
     * A null user, or one whose JSON could not be built, is stored as an empty string, which
     * getUser reads back as no user.
     */
    private void saveUser(User user) {
        String jsonStr = "";
        if (user != null) {
            JSONObject jb = user.asJsonObj();
            if (jb != null) {
                jsonStr = jb.toString();
                jsonStr = CryptoUtil.encrypt(PW.getBytes(), jsonStr);
            }
        }

        context.getSharedPreferences(KEY_CONFIG_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_USER, jsonStr).apply();
    }

    public final String getUserToken() {
        User user = getUser();
        return user == null ? "" : user.token;
    }

    public final String getUserId() {
        final User user = getUser();
        return user == null ? "" : user.userId;
    }

    public final String getUuid(Context context) {
        final User user = getUser();
        return user != null ? user.uuid : "";
    }

    /**
     * Returns a copy of the cached user when there is one. Otherwise it decrypts and parses the
     * stored string, then caches and returns that same parsed instance. It returns null when
     * nothing is stored, the text is not valid JSON, or a key is missing.
     */
    public final User getUser() {
        User user;
        if (mUser != null) {
            user = mUser.newUser();
        } else {
            final String jsonStr = context.getSharedPreferences(KEY_CONFIG_FILE_NAME, Context.MODE_PRIVATE)
                    .getString(KEY_USER, "");
            if (!TextUtils.isEmpty(jsonStr)) {
                final String decryptedStr = CryptoUtil.decrypt(PW.getBytes(), jsonStr);
                user = null;
                try {
                    final User parsedUser = User.parse(new JSONObject(decryptedStr));
                    if (parsedUser != null) {
                        mUser = parsedUser;
                        user = parsedUser;
                    }
                } catch (JSONException e) {
                }
            } else {
                user = null;
            }
        }
        return user;
    }

    /**
     * No user gives an empty token, so this returns false.
     */
    public final boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    public final Observable<LoginEvent> loginEventObservable() {
        return eventPublishSubject.as(new ObservableConverter<LoginEvent, Observable<LoginEvent>>() {
            @Override
            public Observable<LoginEvent> apply(Observable<LoginEvent> upstream) {
                return upstream;
            }
        });
    }

    /**
     * An empty or null url falls back to sURL. The listener takes the first event of any type,
     * including a logout triggered elsewhere, forwards it to callback and disposes itself, so each
     * call reports at most one result.
     */
    public final void login(final LoginCallBack callback, String url) {
        if (TextUtils.isEmpty(url)) {
            url = sURL;
        }
        loginEventObservable().subscribe(new Observer<LoginEvent>() {
            private Disposable disposable;

            private void disposeSubscription() {
                if (this.disposable != null && !this.disposable.isDisposed()) {
                    this.disposable.dispose();
                    this.disposable = null;
                }
            }

            @Override
            public final void onComplete() {
                disposeSubscription();
            }

            @Override
            public final void onError(Throwable e) {
                // A stream error reaches the caller as a cancel event.
                disposeSubscription();
                final LoginEvent loginEvent = new LoginEvent(LoginEventType.cancel, null);
                callback.onResult(loginEvent);
            }

            @Override
            public final void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public final void onNext(LoginEvent loginEvent) {
                disposeSubscription();
                callback.onResult(loginEvent);
            }
        });
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("url", url);
        intent.setAction(Intent.ACTION_VIEW);
        // The held context is the application context, and starting an activity from a
        // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The cache and storage are updated before the event fires, so a callback that calls getUser
     * already sees the new user.
     */
    final void loginSuccess(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }
        this.mUser = user;
        saveUser(this.mUser);
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.login, this.mUser));
    }

    /**
     * Clears the cache and stored value before emitting logout, so getUser returns null from then
     * on.
     */
    public final void logout() {
        mUser = null;
        saveUser(null);
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.logout, null));
    }

    /**
     * Cancel and error only emit an event and leave the cached and stored user as they were.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    final void loginCancel() {
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.cancel, null));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    final void loginError() {
        eventPublishSubject.onNext(new LoginEvent(LoginEventType.error, null));
    }

    @Keep
    public enum LoginEventType {
        login(100), cancel(101), logout(102), update(103), error(104);

        private int type;

        LoginEventType(int type) {
            this.type = type;
        }

        public final int getType() {
            return type;
        }
    }

    @Keep
    public interface LoginCallBack {
        void onResult(LoginEvent loginEvent);
    }

    /**
     * User does not override equals, so two events match only when they have the same type and the
     * same User object, or when neither has a user.
     */
    @Keep
    public static class LoginEvent {
        public final LoginEventType type;
        public final User userStatus;

        LoginEvent(LoginEventType type, User userStatus) {
            this.type = type;
            this.userStatus = userStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LoginEvent that = (LoginEvent) o;
            if (type != that.type) return false;
            return userStatus != null ? userStatus.equals(that.userStatus) : that.userStatus == null;
        }

        @Override
        public int hashCode() {
            return (type != null ? type.hashCode() : 0) * 31 + (userStatus != null ? userStatus.hashCode() : 0);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private static UserCenter userCenter;
    private static final String KEY_USER = "";
    public static final String PW = "";
    private static final String KEY_CONFIG_FILE_NAME = "u_config";
    /**
     * Computed once at class initialisation and used by login when it gets no url.
     */
    public static String sURL = Installer.decodeString("");
}
