/*
 * Implements the chooseImage bridge call in two steps. exec asks for read storage permission and,
 * once it is granted, starts the system image picker through the host. The host's activity result
 * then reaches onActivityResult, which reads the picked content, Base64-encodes it and answers the
 * page with success, cancel or error.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Base64;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * chooseImage: the user picks an image in the system picker; the reply carries it as a data URL
 * ("image": "data:image/...;base64,..."), and a cancelled pick replies with status "cancel".
 */
public class ChoosePhotoHandler extends BaseHandler {
    /**
     * The picker is started with this request code, and onActivityResult returns at once for any
     * other code, so results of other requests pass through untouched.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 1226;

    public ChoosePhotoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                // Only one permission was asked for, so the first entry is its answer.
                if (permissionInfoList.get(0).granted) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    getSuperWebHost().startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
                } else {
                    jsCallbackError("storage permission denied");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_PHOTO) {
            return;
        }
        // A back press, a picker returning no intent, or an intent without a content URI all count
        // as a cancel. The reply is the error bean with both status and message set to "cancel".
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            BridgeProcessResult result = BridgeProcessResult.getErrorBean();
            result.status = "cancel";
            result.message = "cancel";
            jsCallback(result);
            return;
        }
        Uri uri = data.getData();
        ContentResolver resolver = context.getContentResolver();
        // The try-with-resources closes the stream whether the read succeeds or fails.
        try (InputStream in = resolver.openInputStream(uri)) {
            String type = resolver.getType(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the whole image into memory in 8 KB chunks. A 3 MB photo becomes about 4 MB
            // of Base64 text, because Base64 turns every 3 bytes into 4 characters.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // When the resolver knows no MIME type, the data URL says image/jpeg. NO_WRAP keeps
            // the Base64 on one line, so the URL has no line breaks.
            String image = "data:" + (type == null ? "image/jpeg" : type) + ";base64,"
                    + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            jsCallbackSuccess(new JSONObject().put("image", image));
        } catch (Exception e) {
            jsCallbackError("read image failed");
        }
    }
}
