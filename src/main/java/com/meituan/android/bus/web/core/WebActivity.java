/*
 * Hosts a WebFragment tagged "knb" and forwards back presses, activity results and permission
 * results to it. When this is the first creation in the process and the intent carries first=true,
 * the fragment is added 200 ms after onResume instead of in onCreate. Any result that arrives
 * before then is buffered and handed over once the fragment exists. Overriding needInitStatusBar
 * turns off both the status-bar setup and the layout fix. A failure in onCreate shows a toast and
 * finishes.
 */
package com.meituan.android.bus.web.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CheckResult;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.android.bus.web.core.utils.WebIntentHelper;
import com.meituan.android.bus.web.core.utils.WebToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@Keep
public class WebActivity extends AppCompatActivity {
    private static final String TAG_KNB_FRAGMENT = "knb";

    /**
     * Stays null until the fragment is added or found. While it is null, results are buffered and
     * back presses get the default handling.
     */
    private WebFragment mKnbFragment;
    private boolean isFirst = false;
    private boolean hasResult;
    private int requestCode;
    private int resultCode;
    private Intent intent;
    /**
     * Static, so it is shared by every instance in the process. Only the first instance ever
     * created reads the "first" extra; later ones keep isFirst false.
     */
    private static boolean hasCreated;
    /**
     * Also static, so only the first onPostResume in the process can finish on a task id of -1.
     * After that it stays true.
     */
    private static boolean hasFinished;

    // 清除暂存的 onActivityResult 结果
    private void resetResult() {
        // The values -1 and null mark the slots as empty. Later code checks only hasResult.
        hasResult = false;
        requestCode = -1;
        resultCode = -1;
        intent = null;
    }

    protected void fixStatusBarModeSetProblem() {
        // 手动为内容区的子视图设置 fitsSystemWindows
        ViewGroup content = findViewById(android.R.id.content);
        int n = content.getChildCount();
        for (int i = 0; i < n; i++) {
            View subView = content.getChildAt(i);
            // Only ViewGroup children get the flag. Turning off clipToPadding lets them draw into
            // the padding that fitsSystemWindows adds.
            if (subView instanceof ViewGroup) {
                subView.setFitsSystemWindows(true);
                ((ViewGroup) subView).setClipToPadding(false);
            }
        }

        content.requestLayout();
    }

    /**
     * 初始化状态栏颜色
     */
    protected void initStatusBar() {
        int statusBarDefaultColor = ContextCompat.getColor(
                this, R.color.bus_web_status_bar_default_color);

        // From API 21 the window draws its own status-bar background in the default color instead
        // of a translucent overlay.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(statusBarDefaultColor);
        }

        if (Build.VERSION.SDK_INT > 19) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                // Looks up a vendor-specific flag by reflection. Calling setExtraFlags with value
                // 0 under this mask clears the dark-status-bar bit. Where the class or method is
                // absent, the exception is ignored.
                Class<?> miuiWindowManagerLayoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = miuiWindowManagerLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(miuiWindowManagerLayoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), 0, darkModeFlag);
            } catch (Exception ignored) {
                //do nothing
            }

            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                Field mFlagDarkStatusBarIcon = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                mFlagDarkStatusBarIcon.setAccessible(true);
                meizuFlags.setAccessible(true);
                int DARK_ICON_FLAG = mFlagDarkStatusBarIcon.getInt(null);
                int value = meizuFlags.getInt(layoutParams);
                // Clears the dark-icon bit from the vendor field and writes the attributes back.
                // If any field is missing, the window is left unchanged.
                value = value & (~DARK_ICON_FLAG);
                meizuFlags.setInt(layoutParams, value);
                getWindow().setAttributes(layoutParams);
            } catch (Exception ignored) {
                //do nothing
            }

            if (Build.VERSION.SDK_INT >= 23) {
                // setSystemUiVisibility replaces the whole flag set, so this also drops any
                // light-status-bar bit while letting content lay out under the status bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    @CheckResult
    protected boolean needInitStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the fragment exists, the result goes straight to it. Otherwise the result is stored
        // for the delayed handover, and each new call overwrites the previous one.
        if (mKnbFragment != null) {
            mKnbFragment.onActivityResult(requestCode, resultCode, data);
            resetResult();
        } else {
            hasResult = true;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.intent = data;
        }
    }

    @Override
    public void onBackPressed() {
        // When a fragment is present, super is not called, so the fragment alone decides whether
        // the activity closes.
        if (mKnbFragment != null) {
            mKnbFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            if (needInitStatusBar()) {
                initStatusBar();
            }

            setContentView(R.layout.bus_activity_web_base);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            Intent intent = getIntent();
            // Example: the first launch with first=true sets isFirst and skips adding the fragment
            // here. A later WebActivity, even with first=true, keeps isFirst false and adds the
            // fragment at once.
            if (!hasCreated) {
                hasCreated = true;
                if (intent != null) {
                    isFirst = intent.getBooleanExtra("first", false);
                }
            }

            if (!isFirst) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment fragment = fragmentManager.findFragmentByTag(TAG_KNB_FRAGMENT);
                // Looking up the fragment by tag avoids adding a second one when the activity is
                // recreated and the old fragment is restored.
                if (fragment == null) {
                    mKnbFragment = (WebFragment) Fragment.instantiate(this,
                            WebFragment.class.getName(), WebIntentHelper.fromIntent(getIntent()));
                    fragmentManager.beginTransaction().
                            add(R.id.content, mKnbFragment, TAG_KNB_FRAGMENT).
                            commitAllowingStateLoss();
                } else {
                    mKnbFragment = (WebFragment) fragment;
                }
            }
        } catch (Exception ignore) {
            WebToast.show(this, "手机环境异常,请稍候重试");
            finish();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Finishes only when this is the first post-resume in the process and getTaskId returns
        // -1.
        if (!hasFinished && getTaskId() == -1) {
            finish();
        }
        hasFinished = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mKnbFragment != null) {
            mKnbFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needInitStatusBar()) {
            fixStatusBarModeSetProblem();
        }

        // Runs once per instance because isFirst is cleared right after posting. The runnable
        // looks up the fragment by tag, then passes on any buffered result and clears it.
        if (isFirst) {
            // 延迟添加 fragment，并转交暂存的 onActivityResult 结果
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            Fragment fragment = fragmentManager.findFragmentByTag(TAG_KNB_FRAGMENT);
                            if (fragment == null) {
                                mKnbFragment = (WebFragment) Fragment.instantiate(WebActivity.this,
                                        WebFragment.class.getName(), WebIntentHelper.fromIntent(getIntent()));
                                fragmentManager.beginTransaction()
                                        .add(R.id.content, mKnbFragment, TAG_KNB_FRAGMENT).commitAllowingStateLoss();
                            } else {
                                mKnbFragment = (WebFragment) fragment;
                            }
                            if (hasResult) {
                                mKnbFragment.onActivityResult(requestCode, resultCode, intent);
                                resetResult();
                            }
                        }
                    },
                    200);
            isFirst = false;
        }
    }
}
