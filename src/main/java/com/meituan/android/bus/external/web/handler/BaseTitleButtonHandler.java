/*
 * Turns an H5 title-button request into fields that a subclass's applyTitleBar pushes to the page.
 * exec reads text, icon, type, customCallBack and disable from the JSON arguments. For type base64
 * it decodes icon into a Bitmap. For native or url, which is the default when type is empty, it
 * rewrites built-in names and known drawable names into android.resource URI strings. For the
 * built-in back and share icons it also installs a default click listener unless the page wants
 * its own callback. After applyTitleBar it answers with a retained null callback, while base64
 * failures report an error and return before applyTitleBar.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

/**
 * 标题栏按钮处理的基类：解析 H5 传入的文字、图标、点击方式等参数
 */

public abstract class BaseTitleButtonHandler extends BaseHandler {
    private String type;
    private static final String RESOURCE_PREFIX = "android.resource://";
    private static final String SLASH = "/";
    /**
     * Set from the "disable" argument, and true only when that equals exactly 1.
     */
    boolean disabled;   
    boolean customCallBack = false;
    /**
     * Non-null only after a successful base64 decode, and cleared at the start of every exec.
     */
    Bitmap iconBitmap;            
    /**
     * Assigned only for the H5_Back and H5_Share icons, and only when customCallBack is false.
     */
    View.OnClickListener clickListener;    
    String text;
    String icon;

    /**
     * Package-private, so only subclasses in this package can construct it.
     */
    BaseTitleButtonHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }


    @Override
    public void exec(BridgeTransferData handleInfo) {
        //获取按钮文字及icon
        text = handleInfo.argsJson.optString("text");
        icon = handleInfo.argsJson.optString("icon");
        type = handleInfo.argsJson.optString("type");
        customCallBack = handleInfo.argsJson.optBoolean("customCallBack");
        iconBitmap = null;
        // An empty or missing type falls back to native.
        if (TextUtils.isEmpty(type)) {
            type = "native";
        }
        if ("base64".equals(type)) {
            //base64
            int index = icon.indexOf("base64,");
            String bitString;
            if (index < 0) {
                bitString = icon;
            } else {
                bitString = icon.substring(index + "base64,".length());
            }

            byte[] bitArray = null;
            try {
                // A malformed string makes decode throw; the message is reported and bitArray
                // stays null, so the check below reports again and returns.
                bitArray = Base64.decode(bitString, Base64.DEFAULT);
            } catch (Exception e) {
                jsCallbackError("exception e = " + e.getMessage());
            }

            if (bitArray == null) {
                jsCallbackError("base64 image resource failed.");
                return;
            }

            try {
                // decodeByteArray returns null for bytes that aren't an image; the check below
                // reports that and returns.
                iconBitmap = BitmapFactory.decodeByteArray(bitArray, 0,
                        bitArray.length);
            } catch (Exception e) {
                jsCallbackError(e.getMessage());
            }

            if (iconBitmap == null) {
                jsCallbackError("base64 image resource failed.");
                return;
            }


        } else if ("native".equals(type) || "url".equals(type)) {
            // native|url
            if ("H5_Back".equals(icon)) {
                //返回按钮图标及操作
                icon = RESOURCE_PREFIX + getApplicationContext().getPackageName() + SLASH +
                        R.drawable.bus_web_ic_home_indicator;
                // With customCallBack the listener is left as it is, and the subclass installs its
                // own.
                if (!customCallBack) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getSuperWebHost().goBack();
                        }
                    };
                }
            } else if ("H5_Share".equals(icon)) {
                //公交内置分享资源及分享操作
                icon = RESOURCE_PREFIX + getApplicationContext().getPackageName() + SLASH +
                        R.drawable.bus_ic_action_share;
                if (!customCallBack) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showToast(getApplicationContext(), "暂不支持分享");
                        }
                    };
                }
            } else if ("H5_Search".equals(icon)) {
                icon = RESOURCE_PREFIX + getApplicationContext().getPackageName() + SLASH + R.drawable
                        .bus_ic_action_search;
            } else if (!TextUtils.isEmpty(icon)) {
                //根据图片名（转小写）查找对应的 drawable 资源
                String iconResourceName = icon.toLowerCase();
                int resourceId =
                        getApplicationContext().getResources().getIdentifier(iconResourceName,
                                "drawable", getApplicationContext().getPackageName());
                // getIdentifier returns 0 when no such drawable exists, and the icon string is
                // then kept as given, for example a URL for type url.
                if (resourceId > 0) {
                    icon = RESOURCE_PREFIX + getApplicationContext().getPackageName() + SLASH +
                            resourceId;
                }
            }

        }

        // A missing key reads as 0, so the button stays enabled; a value of 2 also leaves it
        // enabled.
        disabled = 1 == handleInfo.argsJson.optInt("disable");
        // The subclass reads the fields set above, so this call has to come after parsing.
        applyTitleBar();

        // The reply is retained so the page's callback can be answered again later, as
        // TitleBarHandler's custom click listener does.
        jsRetainCallback(null);
    }

    /**
     * 将解析出的按钮参数应用到标题栏
     */
    public abstract void applyTitleBar();

}
