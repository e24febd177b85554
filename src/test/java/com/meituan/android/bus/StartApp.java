/*
 * Asks the package manager for the activity that answers MAIN with LAUNCHER in the app's own
 * package, builds it through Robolectric's full setup lifecycle, lets queued main-looper work run,
 * then walks the decor view. print skips hidden subtrees, shows a WebView by its last loaded URL
 * and a non-empty TextView by its text, marked when selected, and recurses only into other
 * ViewGroups.
 */
package com.meituan.android.bus;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: resolves the manifest's MAIN/LAUNCHER intent, starts that activity
 * and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityInfo launcher = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertNotNull(launcher);
        // Naming the resolved class makes buildActivity start exactly the activity the package
        // manager chose.
        intent.setClassName(launcher.packageName, launcher.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), intent).setup().get();
        // Runs posted work, such as view posts, before the tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.name);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]" + (view.isSelected() ? " (selected)" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
