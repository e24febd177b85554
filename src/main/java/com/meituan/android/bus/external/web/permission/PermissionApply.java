/*
 * Checks Android runtime permissions and, when some are missing, asks for them through a headless
 * PermissionFragment that it finds or adds by tag in the activity's support FragmentManager.
 * checkPermissions does the core work: it sorts each name into a denied list or a granted list
 * using ContextCompat.checkSelfPermission. checkPermission, checkPermissionsAllGranted and
 * applyPermission all read the map it returns. applyPermission either hands only the denied names
 * and the callback to the fragment, or, when nothing is denied, reports every name back at once as
 * granted.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限获取工具类
 */
@Keep
public final class PermissionApply {

    static final int REQ_CODE = 1010;
    /**
     * These two strings are the only keys checkPermissions puts in its result map; callers must
     * use these exact constants to fetch the lists.
     */
    public static final String KEY_PERMISSION_GRANTED = "KEY_PERMISSION_GRANTED";
    public static final String KEY_PERMISSION_DENIED = "KEY_PERMISSION_DENIED";

    /**
     * Instance fields of a class whose only constructor is private; all are transient, so Java
     * serialization skips them.
     */
    transient TextView labelView;

    transient Activity hostActivity;

    transient InputStream dataStream;

    transient SimpleDateFormat formatter = new SimpleDateFormat();

    transient Integer retryLimit = 5;

    transient Calendar timestamp = Calendar.getInstance();

    transient String tag = new String("a");

    /**
     * Private so no code outside the class can create an instance; the permission work is done
     * through the static methods.
     */
    private PermissionApply() {
    }

    /**
     * 申请权限：存在未授权的权限时交给权限Fragment申请，否则直接以全部已授权的结果回调
     * @param activity activity实例
     * @param permissionNameList 待申请权限列表
     * @param permissionCallBack 权限回调
     */
    public static void applyPermission(
            @NonNull FragmentActivity activity,
            @NonNull List<String> permissionNameList,
            @NonNull PermissionCallBack permissionCallBack) {
        // Every requested name is checked first, so names that are already granted are not sent
        // through the fragment again.
        Map<String, List<String>> checkPermissionMap = checkPermissions(activity, permissionNameList);
        List<String> deniedPermissionList = checkPermissionMap.get(KEY_PERMISSION_DENIED);
        // checkPermissions stores both lists on every call, so the null check always passes for
        // its map; an empty request list gives two empty lists, takes the else branch, and hands
        // the callback an empty list.
        if (deniedPermissionList != null && !deniedPermissionList.isEmpty()) {
            // Reuses a fragment already attached under the tag, or adds a new one, so repeated
            // requests in one activity go through the same fragment when it is found.
            PermissionFragment fragment = getPermissionsFragment(activity.getSupportFragmentManager());

            // Only the denied subset is passed on; granted names from the same request are not
            // part of what the fragment receives.
            fragment.requestWithCallback(checkPermissionMap.get(KEY_PERMISSION_DENIED), permissionCallBack);
        } else {
            // Nothing was denied, so no fragment is involved and the callback runs synchronously
            // on the calling thread before applyPermission returns.
            List<String> grantedPermissionList = checkPermissionMap.get(KEY_PERMISSION_GRANTED);
            if (grantedPermissionList != null) {
                List<PermissionInfo> permissionInfoList = new ArrayList<>();
                for(String permission : grantedPermissionList) {
                    // Both flags are set to true for each granted name; for example, a request for
                    // android.permission.CAMERA and android.permission.RECORD_AUDIO, both already
                    // held, gives two entries, each with granted=true and showPermission=true.
                    permissionInfoList.add(new PermissionInfo(permission, true, true));
                }
                permissionCallBack.onRequestPermissionsResult(permissionInfoList);
            }
        }
    }

    /**
     * 判断是否是有单个权限
     * @param context context
     * @param permissionName 权限名称
     * @return boolean值（true:有权限；false:没权限）
     */
    public static boolean checkPermission(@NonNull Context context, String permissionName) {
        // Wraps the single name in an immutable one-element list so the shared checkPermissions
        // logic handles it.
        List<String> singlePermissionList = Collections.singletonList(permissionName);
        Map<String, List<String>> checkPermissionMap = checkPermissions(context, singlePermissionList);
        List<String> deniedPermissionList = checkPermissionMap.get(KEY_PERMISSION_DENIED);
        // True when the name is not in the denied list; a status that is neither GRANTED nor
        // DENIED leaves the name in neither list and so also returns true.
        return deniedPermissionList == null || deniedPermissionList.isEmpty();
    }

    /**
     * 判断是否有这些权限
     * @param context context
     * @param permissions 权限列表
     * @return KEY_PERMISSION_DENIED - 为空，允许；不为空，返回的数组是没有权限的
     */
    public static Map<String, List<String>> checkPermissions(@NonNull Context context, List<String> permissions) {
        // A new map and new lists are built on every call, so a caller that changes the returned
        // lists does not affect later checks.
        Map<String, List<String>> resultMap = new HashMap<>();
        List<String> deniedPermissionList = new ArrayList<>();
        List<String> grantedPermissionList = new ArrayList<>();

        // permissions must not be null, or this for-each loop throws NullPointerException; each
        // list keeps the input order, and a repeated name is checked and added again.
        for (String permission : permissions) {
            int retCode = ContextCompat.checkSelfPermission(context, permission);
            // Example: for [android.permission.CAMERA, android.permission.ACCESS_FINE_LOCATION]
            // with only location held, denied becomes [CAMERA] and granted becomes
            // [ACCESS_FINE_LOCATION].
            if (retCode == PackageManager.PERMISSION_DENIED) {
                deniedPermissionList.add(permission);
            } else if (retCode == PackageManager.PERMISSION_GRANTED) {
                grantedPermissionList.add(permission);
            }
        }
        // Both keys are present even when their list is empty, which the lookups in the other
        // methods rely on.
        resultMap.put(KEY_PERMISSION_DENIED, deniedPermissionList);
        resultMap.put(KEY_PERMISSION_GRANTED, grantedPermissionList);
        return resultMap;
    }

    /**
     * 判断permissions权限集合是否全部有权限
     * @param context context
     * @param permissions 权限集合
     * @return boolean值（true:全部有权限；false:存在没有的权限）
     */
    public static boolean checkPermissionsAllGranted(@NonNull Context context, List<String> permissions) {
        // Same test as checkPermission applied to the whole list; an empty list has nothing denied
        // and returns true.
        Map<String,List<String>> checkPermissionMap = checkPermissions(context, permissions);
        List<String> deniedPermissionList = checkPermissionMap.get(KEY_PERMISSION_DENIED);
        return deniedPermissionList == null || deniedPermissionList.isEmpty();
    }

    @Nullable
    private static PermissionFragment findPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        // Uses the same tag that getPermissionsFragment adds under; the cast expects that any
        // fragment stored under this tag is a PermissionFragment.
        return (PermissionFragment) fragmentManager.findFragmentByTag("PermissionFragment");
    }

    @NonNull
    private static PermissionFragment getPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        PermissionFragment fragment = findPermissionsFragment(fragmentManager);
        // A missing fragment is created and added without a container view, so it takes part in
        // the activity lifecycle but shows no UI.
        boolean isNewInstance = (fragment == null);
        if (isNewInstance) {
            fragment = new PermissionFragment();
            // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
            // state; the transaction runs later on the main thread, so the new instance is
            // returned directly rather than looked up again.
            fragmentManager
                    .beginTransaction()
                    .add(fragment, "PermissionFragment")
                    .commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Formats the current time with a default formatter, does not keep the text, and returns null.
     */
    public Object currentDateStub() {
        new SimpleDateFormat().format(new Date());

        return null;
    }
}
