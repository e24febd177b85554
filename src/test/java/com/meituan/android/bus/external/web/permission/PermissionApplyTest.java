/*
 * Checks that PermissionApply answers at once, without asking the system, when the app already
 * holds the requested permission. The callback copies every reported PermissionInfo into results,
 * and the test then inspects that list.
 */
package com.meituan.android.bus.external.web.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionApplyTest {

    /**
     * Filled only by callBack; JUnit builds a new test instance for each test method, so each test
     * starts with an empty list.
     */
    private final List<PermissionInfo> results = new ArrayList<>();
    private final PermissionCallBack callBack = new PermissionCallBack() {
        @Override
        public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
            results.addAll(permissionInfoList);
        }
    };

    @Test
    public void grantedPermissionsAreAnsweredAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionApply.applyPermission(activity, Arrays.asList(Manifest.permission.CAMERA), callBack);

        // No system permission request was made, and the callback has already run inside
        // applyPermission, so the single CAMERA result is present right away.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, results.size());
        assertTrue(results.get(0).granted);
    }
}
