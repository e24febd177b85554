/*
 * Holds Activity, TextView, Button and setting references, and offers three methods that each
 * build TextViews from a null Context with one fixed string and the color -1, then return a
 * constant. No method reads or writes the fields, so the methods share no state and can be called
 * in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DialogPanel {
    /**
     * The nine Activity fields and the view fields below have no initializer, so each starts as
     * null; transient only keeps them out of Java serialization.
     */
    transient Activity primaryActivity;
    transient Activity secondaryActivity;
    transient Activity thirdActivity;
    transient Activity seventhActivity;
    transient Activity fourthActivity;
    transient Activity fifthActivity;
    transient Activity sixthActivity;
    transient Activity eighthActivity;
    transient Activity ninthActivity;
    transient TextView titleLabel;
    transient TextView messageView;
    transient Button okButton;
    transient Button cancelButton;
    /**
     * These boxed defaults are set once per instance when the object is constructed: 5 for each
     * Integer and 10 for the Long.
     */
    transient Integer pollCount = 5;
    transient Integer pageCount = 5;
    transient Long timeoutMs = 10L;
    /**
     * Two separate formatters built with the default pattern and locale, so changing one leaves
     * the other as it is.
     */
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    /**
     * A static method has no instance Context, so it passes null to TextView. The color -1 is
     * 0xFFFFFFFF as an ARGB int: full alpha and full red, green and blue, which is opaque white.
     * It returns 0 on every path that completes.
     */
    public static int initTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Builds two labels like initTitle and returns nothing.
     */
    void initButtons() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Formats the current time twice with new default formatters and keeps neither string, then
     * returns -1.
     */
    int initMessage() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return -1;
    }
}
