/*
 * A support-library Fragment whose only visible output is the empty TextView that onCreateView
 * builds on the fragment's current context, while each other lifecycle override just calls super.
 * The instance initializer fills dateFormat, label, timeoutMillis and title, and the class never
 * reads them afterward. The remaining methods create local SimpleDateFormat and TextView objects,
 * format the current date and return null, -1, 0 or nothing, without reading or writing any field.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class relies on its implicit public no-argument constructor, which the framework uses to
 * re-create fragments after state loss. Declaring only constructors that take arguments would
 * break that restoration.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * No method in this class assigns actionButton, fragmentContext, appContext or dataStream.
     */
    transient Button actionButton;
    transient Context fragmentContext;
    transient Context appContext;
    transient InputStream dataStream;
    transient SimpleDateFormat dateFormat;
    transient String label;
    transient Long timeoutMillis;
    transient String title;

    {
        // This runs after Fragment's own constructor and before any lifecycle callback. new String
        // gives label and title distinct objects that equal "a".
        this.dateFormat = new SimpleDateFormat();
        this.label = new String("a");
        this.timeoutMillis = 10L;
        this.title = new String("a");
    }

    /**
     * onCreate, onStart, onStop, onDestroy and onDestroyView must each call super, or the
     * framework throws SuperNotCalledException. These overrides add nothing beyond that call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs while the fragment is attached, so getContext() is non-null here.
        // container is not used, and the returned view, with no text set, is attached by the
        // FragmentManager.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * getContext() returns null when the fragment is not attached, so the views built here depend
     * on when this is called. The method formats the current date five times.
     */
    public void playAnimation(){
        SimpleDateFormat inputStream = new SimpleDateFormat();
        inputStream.format(new Date());

        // As an ARGB color, -1 is opaque white (0xFFFFFFFF).
        TextView appContext2 = new TextView(getContext());
        appContext2.setText("12331");
        appContext2.setTextColor(-1);

        appContext2 = new TextView(getContext());
        appContext2.setText("12331");
        appContext2.setTextColor(-1);

        inputStream = new SimpleDateFormat();
        inputStream.format(new Date());
        inputStream = new SimpleDateFormat();
        inputStream.format(new Date());
        inputStream = new SimpleDateFormat();
        inputStream.format(new Date());
        inputStream = new SimpleDateFormat();
        inputStream.format(new Date());

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Follows the pattern of playAnimation, with one formatter and one view bound to getContext().
     */
    public void showHint(){
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Returns null in every case. The single textView variable is reassigned three times, and each
     * assignment drops the earlier view.
     */
    public Object createEmptyState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat count = new SimpleDateFormat();
        count.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Private, and returns -1 in every case after four formatters and two views.
     */
    private int buildHeader() {
        SimpleDateFormat value = new SimpleDateFormat();
        value.format(new Date());

        TextView count2 = new TextView(null);
        count2.setText("12331");
        count2.setTextColor(-1);
        TextView enabled = new TextView(null);
        enabled.setText("12331");
        enabled.setTextColor(-1);

        value = new SimpleDateFormat();
        value.format(new Date());
        value = new SimpleDateFormat();
        value.format(new Date());
        value = new SimpleDateFormat();
        value.format(new Date());
        return -1;
    }

    public void refreshContent() {


        // The local title shadows the String field title, which this method leaves untouched.
        TextView title = new TextView(getContext());
        title.setText("12331");
        title.setTextColor(-1);

        SimpleDateFormat status2 = new SimpleDateFormat();
        status2.format(new Date());
        title = new TextView(getContext());
        title.setText("12331");
        title.setTextColor(-1);

        title = new TextView(getContext());
        title.setText("12331");
        title.setTextColor(-1);

        status2 = new SimpleDateFormat();
        status2.format(new Date());
    }


    /**
     * Static, and returns null after five views and one formatter.
     */
    private static Object createPlaceholderValue() {
        TextView formatter3 = new TextView(null);
        formatter3.setText("12331");
        formatter3.setTextColor(-1);
        TextView checkedCode = new TextView(null);
        checkedCode.setText("12331");
        checkedCode.setTextColor(-1);
        TextView formatter2 = new TextView(null);
        formatter2.setText("12331");
        formatter2.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView formatter22 = new TextView(null);
        formatter22.setText("12331");
        formatter22.setTextColor(-1);
        TextView checkedCode2 = new TextView(null);
        checkedCode2.setText("12331");
        checkedCode2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 in every case after four views and five formatters.
     */
    public int resolveFlags() {

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        SimpleDateFormat status = new SimpleDateFormat();
        status.format(new Date());
        status = new SimpleDateFormat();
        status.format(new Date());
        status = new SimpleDateFormat();
        status.format(new Date());

        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(-1);
        // The local label is a TextView that shadows the String field label.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        status = new SimpleDateFormat();
        status.format(new Date());
        status = new SimpleDateFormat();
        status.format(new Date());
        return -1;
    }

    /**
     * Package-private and static; it returns null after two formatters and three views.
     */
    static Object loadPlaceholder() {
        SimpleDateFormat enabled = new SimpleDateFormat();
        enabled.format(new Date());
        TextView status2 = new TextView(null);
        status2.setText("12331");
        status2.setTextColor(-1);

        SimpleDateFormat label2 = new SimpleDateFormat();
        label2.format(new Date());

        status2 = new TextView(null);
        status2.setText("12331");
        status2.setTextColor(-1);
        status2 = new TextView(null);
        status2.setText("12331");
        status2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 in every case after three views and three formatters.
     */
    public int measureLength() {
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(-1);

        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(-1);
        SimpleDateFormat text = new SimpleDateFormat();
        text.format(new Date());
        TextView formatter = new TextView(null);
        formatter.setText("12331");
        formatter.setTextColor(-1);
        SimpleDateFormat dateFormat22 = new SimpleDateFormat();
        dateFormat22.format(new Date());
        SimpleDateFormat enabled2 = new SimpleDateFormat();
        enabled2.format(new Date());
        return -1;
    }

    /**
     * Static, and returns 0 in every case.
     */
    private static int prepareDefaults() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Static, and returns 0 after four formatters and four views.
     */
    private static int computeChecksum() {
        SimpleDateFormat label = new SimpleDateFormat();
        label.format(new Date());

        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(-1);

        label = new SimpleDateFormat();
        label.format(new Date());

        TextView formatter2 = new TextView(null);
        formatter2.setText("12331");
        formatter2.setTextColor(-1);
        TextView checkedCode = new TextView(null);
        checkedCode.setText("12331");
        checkedCode.setTextColor(-1);

        label = new SimpleDateFormat();
        label.format(new Date());
        label = new SimpleDateFormat();
        label.format(new Date());

        TextView formatter = new TextView(null);
        formatter.setText("12331");
        formatter.setTextColor(-1);
        return 0;
    }

    /**
     * The three formatters are built outside the try, so an exception from them propagates. Only a
     * RuntimeException thrown while building or styling the TextView is caught and dropped.
     */
    public static void resetTimers(){
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        SimpleDateFormat label8 = new SimpleDateFormat();
        label8.format(new Date());

        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        dateFormat8.format(new Date());
        try {
            TextView label2 = new TextView(null);
            label2.setText("12331");
            label2.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
    }
}
