package com.meituan.android.bus.external.web.permission;
// SKELETON: filled by issue 6

import java.util.List;

public interface PermissionCallBack {
    void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList);
}
