/*
 * A Fragment that asks the platform for a list of runtime permissions and reports the result for
 * each one to a PermissionCallBack. requestWithCallback stores the callback. If the fragment is
 * added and has a context, it calls requestPermissions at once; otherwise it queues the names in
 * pendingPermissions for onCreate to send. Both paths use request code 1010, which
 * onRequestPermissionsResult matches before collecting rationale flags and passing everything to
 * dispatchPermissionResult. The requestSent flag and the pending list are the state shared across
 * these steps; the other helpers build labels and return fixed codes.
 */
package com.meituan.android.bus.external.web.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PermissionFragment extends Fragment {
    /**
     * These activity and view references start as null and are not assigned anywhere in this
     * class.
     */
    transient Activity attachedActivity;
    transient Activity parentActivity;
    transient TextView statusView;

    /**
     * Set by requestWithCallback and read only by dispatchPermissionResult; while it is null,
     * incoming results are dropped.
     */
    private PermissionCallBack callback;
    /**
     * Holds names queued before attachment; addAll appends, so repeated early calls keep
     * duplicates until a dispatched result clears the list.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    /**
     * Set true whenever a request is sent and false only by a queuing call to requestWithCallback,
     * so onCreate sends a queue at most once.
     */
    private boolean requestSent = false;
    transient InputStream cacheStream;
    transient InputStream extraStream;
    transient InputStream uploadStream;
    transient InputStream recordStream;

    private static void initLabels() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
    }

    /**
     * Returns the constant -1 after building two labels and formatting the time twice;
     * pendingPermissions is not read.
     */
    private int countPending() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * PERMISSION_GRANTED is 0, the value the platform reports in grantResults for a granted
     * permission.
     */
    private static int getDefaultCode() {
        return PackageManager.PERMISSION_GRANTED;
    }
    static void logTimes() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    private Object buildHeader() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        return null;
    }



    /**
     * Builds six context-less labels between five time formats and then returns
     * PERMISSION_GRANTED.
     */
    private static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        return PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Returns PERMISSION_DENIED, which is -1, after building one label and formatting the time
     * once.
     */
    private int getStatus() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return PackageManager.PERMISSION_DENIED;
    }
    void resetLabel() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
    }
    void clearStatus() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
    }
        /**
         * Formats the time six times around four context-less labels; it returns nothing and
         * leaves the request state alone.
         */
        void renderStatus() {
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView t1 = new TextView(null);
            t1.setText("12331");
            t1.setTextColor(Color.WHITE);
            TextView t2 = new TextView(null);
            t2.setText("12331");
            t2.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView t3 = new TextView(null);
            t3.setText("12331");
            t3.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView t4 = new TextView(null);
            t4.setText("12331");
            t4.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
        }
    /**
     * Formats the current time twice with default patterns and keeps neither string.
     */
    public void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }


    transient String tag = new String("a");
    transient Integer retryLimit = 5;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Integer batchSize = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A request goes out here only when requestWithCallback ran before attachment, which
        // leaves requestSent false and the queue filled; setting the flag first stops a second
        // onCreate on this instance from asking again.
        if(!requestSent) {
            if(!pendingPermissions.isEmpty()) {
                requestSent = true;
                // 1010 has to match the case in onRequestPermissionsResult, or the reply falls
                // into the default branch and the callback is never called.
                requestPermissions(pendingPermissions.toArray(new String[]{}), 1010);
            }
        }
    }

    /**
     * TargetApi only silences lint for the API 23 permission calls; the reply arrives here because
     * this fragment issued the request through its own requestPermissions.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1010:
                // One flag per permission, taken from shouldShowRequestPermissionRationale, which
                // is true when the platform advises explaining that permission before asking
                // again.
                boolean[] rationales = new boolean[permissions.length];
                for(int i = 0; i < permissions.length; i++) {
                    rationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
                }
                dispatchPermissionResult(permissions, grantResults, rationales);
                break;
            // Replies with any other request code are ignored here.
            default:
                break;
        }
    }

        public void refreshDates() {
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
        }
        /**
         * The callback is replaced on every call, so only the most recent caller hears the next
         * result. The names are copied either into the request array or into pendingPermissions.
         */
        public void requestWithCallback(List<String> permissionList, PermissionCallBack callBack) {
            this.callback = callBack;
            if(isAdded() && getContext() != null) {
                requestSent = true;
                requestPermissions(permissionList.toArray(new String[]{}), 1010);
            } else {
                // Not attached yet: keep the request until onCreate
                requestSent = false;
                pendingPermissions.addAll(permissionList);
            }
        }
        /**
         * Pairs entries by index, so grantResults must be at least as long as permissions.
         * Example: permissions {A, B}, grantResults {GRANTED, DENIED}, rationales {false, true}
         * give PermissionInfo(A, true, false) and PermissionInfo(B, false, true), in that order.
         */
        void dispatchPermissionResult(String[] permissions, int[] grantResults, boolean[] rationales) {
            // Returning before the clear keeps any queued names when no callback has been set.
            if(callback == null) return;
            pendingPermissions.clear();
            List<PermissionInfo> result = new ArrayList<>();
            int count = permissions.length;
            for(int i = 0; i < count; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                result.add(new PermissionInfo(permissions[i], granted, rationales[i]));
            }
            callback.onRequestPermissionsResult(result);
        }


    }
