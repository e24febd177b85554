/*
 * Static helpers that build an AlertDialog styled with R.style.AppTheme_Alert for a given
 * Activity, show it at once, and return it so the caller can dismiss it or add listeners.
 * showMessage reaches showDialog and showConfirmDialog reaches showDualDialog, each passing a null
 * listener for the button it does not handle, and the callee substitutes a listener that cancels
 * the dialog. The private constructor keeps outside code from creating instances. The remaining
 * helpers format the current time and build labels with a null context, then return constants.
 */
package com.meituan.android.bus.utils.bus;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.shangrao.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DialogUtils {
    /**
     * Each Calendar field captures the construction time in the default time zone and locale.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * SimpleDateFormat keeps mutable parse and format state, so one instance must not be used from
     * several threads at the same time.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long retryMillis = 10L;
    transient String footer = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long pollMillis = 10L;
    transient Button negativeButton;
    transient Button positiveButton;
    transient Activity hostActivity;
    transient String subtitle = new String("a");
    transient String titleText = new String("a");
    transient InputStream dataStream;
    transient InputStream fallbackStream;

    private DialogUtils() {
    }

    /**
     * Equivalent to showDialog with a null listener: the single button cancels the dialog.
     */
    public static Dialog showMessage(final Activity activity, final String message) {
        return showDialog(activity, message, null);
    }

    /**
     * show() runs before returning, so activity must still be able to host a window when this is
     * called; the returned Dialog is already visible.
     */
    public static Dialog showDialog(final Activity activity,
                                    final String message,
                                    final DialogInterface.OnClickListener listener) {
        final AlertDialog.Builder dialogBuilder =
            new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        // A null listener is swapped for one that calls cancel(), so the click also fires any
        // OnCancelListener later set on the returned dialog.
        DialogInterface.OnClickListener onClickListener = listener;
        if (listener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        }
        // The only button is the positive one, labelled in Chinese as close, and it uses the
        // listener chosen above.
        final AlertDialog dialog =
            dialogBuilder.setMessage(message).setPositiveButton("关闭",
                onClickListener).create();
        dialog.show();
        return dialog;
    }

    /**
     * positiveListener goes to the builder as given, even when null, while a null negativeListener
     * is replaced by one that cancels; showConfirmDialog always lands on that replacement.
     */
    public static Dialog showDualDialog(final Activity activity,
                                        final String message,
                                        final String positiveText,
                                        final DialogInterface.OnClickListener positiveListener,
                                        final String negativeText,
                                        final DialogInterface.OnClickListener negativeListener) {
        final AlertDialog.Builder dialogBuilder =
            new AlertDialog.Builder(activity, R.style.AppTheme_Alert);
        // Same fallback as in showDialog, applied only to the negative button.
        DialogInterface.OnClickListener onClickListener = negativeListener;
        if (negativeListener == null) {
            onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        }

        // Message, positive button and negative button are set in that order on one builder before
        // create(); show() follows right after.
        final AlertDialog dialog =
            dialogBuilder.setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, onClickListener)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Passes fixed Chinese labels for confirm and cancel; the cancel button always cancels because
     * null is passed as its listener.
     */
    public static Dialog showConfirmDialog(final Activity activity,
                                           final String message,
                                           final DialogInterface.OnClickListener positiveListener) {
        return showDualDialog(activity, message, "确定", positiveListener, "取消", null);
    }

    /**
     * Formats the current time and returns null, not the formatted string.
     */
    public static Object currentTime() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 whether the label is built or a RuntimeException is thrown and swallowed, so
     * callers cannot tell which happened.
     */
    public static int lookupCode() {
        try {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(-1);
        } catch (RuntimeException ignored) {
            // No context is available here, so the view cannot be built.
        }
        return 0;
    }

    /**
     * Formats the current time three times with separate formatters and keeps none of the results.
     */
    private void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after one timestamp and one label; instance fields are not read.
     */
    private int computeRetry() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 after building seven labels and formatting one timestamp.
     */
    private static int cachedCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one label and formats one timestamp, then returns null instead of either.
     */
    Object buildPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
