/*
 * Holds the process-wide config, location, permission and user providers used by the web layer.
 * getInstance creates it lazily with double-checked locking. Each setter returns the same instance
 * so registrations can be chained, e.g. getInstance().setConfigProvider(c).setLocationProvider(l).
 * The config, location and permission providers are null until set, and the user provider starts
 * as a DefaultUserProvider.
 */
package com.meituan.android.bus.web.core;

import android.support.annotation.Keep;

import com.meituan.android.bus.web.core.location.LocationProvider;
import com.meituan.android.bus.web.core.permission.PermissionProvider;
import com.meituan.android.bus.web.core.config.ConfigProvider;
import com.meituan.android.bus.web.core.user.DefaultUserProvider;
import com.meituan.android.bus.web.core.user.UserProvider;

@Keep
public final class WebCore {
    private ConfigProvider configProvider;
    private LocationProvider locationProvider;
    private PermissionProvider permissionProvider;
    private UserProvider userProvider = new DefaultUserProvider();
    private static WebCore webCore;

    private WebCore() {
    }

    public static WebCore getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (webCore == null) {
            synchronized (WebCore.class) {
                if (webCore == null) {
                    webCore = new WebCore();
                }
            }
        }
        return webCore;
    }

    public final ConfigProvider getConfigProvider() {
        return configProvider;
    }

    public final LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public final PermissionProvider getPermissionProvider() {
        return permissionProvider;
    }

    public final UserProvider getUserProvider() {
        return userProvider;
    }

    public final WebCore setConfigProvider(ConfigProvider configProvider) {
        this.configProvider = configProvider;
        return this;
    }

    public final WebCore setLocationProvider(LocationProvider locationProvider) {
        this.locationProvider = locationProvider;
        return this;
    }

    public final WebCore setPermissionProvider(PermissionProvider permissionProvider) {
        this.permissionProvider = permissionProvider;
        return this;
    }

    public final WebCore setUserProvider(UserProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }
}
