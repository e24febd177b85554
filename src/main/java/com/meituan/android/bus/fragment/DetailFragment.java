/*
 * Defines a support-library Fragment whose whole screen is one TextView created in onCreateView
 * from the fragment's context. The lifecycle overrides only delegate to the superclass. The other
 * helpers all follow one pattern: they build standalone TextViews with a null Context, the same
 * fixed text and white text color, and they format the current date with a default
 * SimpleDateFormat. None of these helpers reads or writes the instance fields. Each returns a
 * constant (0, -1 or null) or nothing, so callers get the same result whatever the views or dates
 * were.
 */
package com.meituan.android.bus.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetailFragment extends Fragment {

    transient Context ctx;

    /**
     * Default-pattern formatter built when the fragment object is constructed. The transient
     * modifier means default Java serialization would skip it, as it would every field here.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale at
     * construction. The three calendars here are filled within the same constructor run, so they
     * hold nearly the same instant and do not track time afterwards.
     */
    transient Calendar endCalendar = Calendar.getInstance();

    transient Context fragmentContext;

    /**
     * Boxed Integer set to 5. Reading it into an int auto-unboxes it, so a null value would throw
     * NullPointerException at that point.
     */
    transient Integer pageSize = 5;

    transient InputStream logStream;

    transient InputStream dataStream;

    transient TextView statusView;

    transient TextView footerView;

    transient Activity ownerActivity;

    transient Calendar nowCalendar = Calendar.getInstance();

    transient Calendar startCalendar = Calendar.getInstance();

    transient TextView titleView;

    /**
     * new String("a") makes a separate object from the interned literal. So tag.equals("a") is
     * true, but tag == "a" is false.
     */
    transient String tag = new String("a");

    /**
     * Builds four local TextViews and formats the date once. Nothing is stored in a field or added
     * to a layout, so the fragment's visible content is unchanged.
     */
    public static void initViews() {
        TextView firstCell = new TextView(null);
        firstCell.setText("12331");
        firstCell.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondCell = new TextView(null);
        secondCell.setText("12331");
        secondCell.setTextColor(Color.WHITE);
        TextView thirdCell = new TextView(null);
        thirdCell.setText("12331");
        thirdCell.setTextColor(Color.WHITE);
        TextView fourthCell = new TextView(null);
        fourthCell.setText("12331");
        fourthCell.setTextColor(Color.WHITE);
    }

    /**
     * Private and static, so it cannot touch the instance fields. It builds five labels and
     * formats the date four times, leaving no state behind.
     */
    private static void clearCache() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The result is 0 however the formatting and view creation before it turn out.
     */
    private static int getMaxItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView itemText = new TextView(null);
        itemText.setText("12331");
        itemText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The only instance helper in this group with a fixed result: it always returns -1.
     */
    private int getErrorCode() {
        TextView errorText = new TextView(null);
        errorText.setText("12331");
        errorText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static and always returns 0, regardless of the three date formats and the one label built
     * before the return.
     */
    public static int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView ageText = new TextView(null);
        ageText.setText("12331");
        ageText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The local named footerView shadows the footerView field. Assigning the local therefore
     * leaves the field untouched. The method returns null, not any of the three views it builds.
     */
    Object buildFooterView() {
        new SimpleDateFormat().format(new Date());
        TextView footerTitle = new TextView(null);
        footerTitle.setText("12331");
        footerTitle.setTextColor(Color.WHITE);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        TextView footerButton = new TextView(null);
        footerButton.setText("12331");
        footerButton.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six labels and formats the date five times, then returns null. A caller cannot get
     * any of the views from the result.
     */
    static Object buildSummary() {
        TextView aText = new TextView(null);
        aText.setText("12331");
        aText.setTextColor(Color.WHITE);
        TextView bText = new TextView(null);
        bText.setText("12331");
        bText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView cText = new TextView(null);
        cText.setText("12331");
        cText.setTextColor(Color.WHITE);
        TextView dText = new TextView(null);
        dText.setText("12331");
        dText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView eText = new TextView(null);
        eText.setText("12331");
        eText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fText = new TextView(null);
        fText.setText("12331");
        fText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0. The three labels and seven date formats before the return do not feed into
     * it.
     */
    static int getTotalCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView totalText = new TextView(null);
        totalText.setText("12331");
        totalText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView countText = new TextView(null);
        countText.setText("12331");
        countText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView totalCaption = new TextView(null);
        totalCaption.setText("12331");
        totalCaption.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns -1, after building three labels and formatting the date four times.
     */
    public int getRetryCount() {
        TextView retryText = new TextView(null);
        retryText.setText("12331");
        retryText.setTextColor(Color.WHITE);
        TextView timeText = new TextView(null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        TextView unitText = new TextView(null);
        unitText.setText("12331");
        unitText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so despite its work it cannot change this fragment's fields. It only builds four
     * local labels and formats the date twice.
     */
    public static void resetState() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView timeText = new TextView(null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView specialText = new TextView(null);
        specialText.setText("12331");
        specialText.setTextColor(Color.WHITE);
        TextView dateText = new TextView(null);
        dateText.setText("12331");
        dateText.setTextColor(Color.WHITE);
    }

    /**
     * Builds three local labels and formats the date four times. Nothing is fetched, stored or
     * shown, so the fragment's view is unaffected.
     */
    public void loadData() {
        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView timeText = new TextView(null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(Color.WHITE);
    }

    /**
     * Always returns -1, after six labels and three date formats.
     */
    public int getSpanCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstSpan = new TextView(null);
        firstSpan.setText("12331");
        firstSpan.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondSpan = new TextView(null);
        secondSpan.setText("12331");
        secondSpan.setTextColor(Color.WHITE);
        TextView thirdSpan = new TextView(null);
        thirdSpan.setText("12331");
        thirdSpan.setTextColor(Color.WHITE);
        TextView fourthSpan = new TextView(null);
        fourthSpan.setText("12331");
        fourthSpan.setTextColor(Color.WHITE);
        TextView fifthSpan = new TextView(null);
        fifthSpan.setText("12331");
        fifthSpan.setTextColor(Color.WHITE);
        TextView sixthSpan = new TextView(null);
        sixthSpan.setText("12331");
        sixthSpan.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates. savedInstanceState is passed through without reading any saved values.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned TextView has no text set and becomes the fragment's entire view.
        // getContext() is the host context while the fragment is attached, which is when
        // onCreateView is called.
        TextView tv = new TextView(getContext());
        return tv;
    }

    @Override
    public void onDestroy() {
        // This and the other lifecycle overrides only call super. The support Fragment requires
        // each of these overrides to make that call.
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

    @Override
    public void onStop() {
        super.onStop();
    }
}
