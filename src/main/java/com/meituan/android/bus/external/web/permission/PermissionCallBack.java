package com.meituan.android.bus.external.web.permission;

import java.util.List;

/**
 * Receives one PermissionInfo for each permission of a PermissionApply.applyPermission request.
 */
public interface PermissionCallBack {

    void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList);
}
