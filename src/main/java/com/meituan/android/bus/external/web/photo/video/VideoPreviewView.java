/*
 * Creates label and date-string objects without keeping any of them. Each method builds TextView
 * instances with a null Context, gives them the literal text "12331" and the color -1, and formats
 * the current Date with a default SimpleDateFormat. No method calls another or reads or writes an
 * instance field, so the calls can come in any order. Each method returns a fixed value (-1, 0 or
 * null) or nothing. The fields get their values only from their initializers and the constructor.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoPreviewView {

    transient TextView infoText;
    transient InputStream headStream;
    transient InputStream busStream;
    transient InputStream thumbnailStream;
    transient Button playButton;
    transient Button pauseButton;
    transient Button actionButton;
    transient Button closeButton;
    transient Activity hostActivity;
    transient Context context;
    transient Long delayMillis  = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagLabel = new String("a");
    transient String nameLabel = new String("a");
    transient String codeLabel = new String("a");
    transient Integer sampleCount = 5;
    transient Calendar previewCalendar = Calendar.getInstance();
    transient Long  intervalSeconds = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis;
    transient Integer extraCount;

    /**
     * Sets timeoutMillis to 10 and extraCount to 5; their declarations leave them null, unlike the
     * other boxed fields, which are given values inline.
     */
    public VideoPreviewView() {
        this.timeoutMillis = 10L;
        this.extraCount = 5;
    }

    /**
     * Builds three labels and returns -1 whatever they contain.
     */
    private int measureOverlay(){
        // The view gets a null Context and is not attached to a layout or stored, so nothing can
        // reach it after the method returns.
        TextView label = new TextView(null);
        label.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which Android reads as fully opaque white.
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it needs no instance; it alternates five label builds with five date formats and
     * always returns 0.
     */
    private static int renderStatusBanner(){
        // A no-argument SimpleDateFormat uses the default locale's pattern; the formatted string
        // is not assigned, so the formatting has no effect beyond the call itself.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes two labels and formats the date three times; it returns nothing and changes no field.
     */
    private void layoutControls(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    /**
     * Builds seven labels and formats the date seven times, then returns -1; no stored status is
     * read.
     */
    public int getLastStatus(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date five times and builds three labels, then returns -1 without looking up any
     * index.
     */
    public int getPreviewIndex(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date eight times and builds three labels; every field keeps the value it had
     * before the call.
     */
    public void resetPlayback() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
    }

    /**
     * Formats once through a local formatter whose output is not kept, builds one label and
     * returns null, so callers must handle a null result.
     */
    static Object formatPreviewDate(){
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Builds a single label but returns null, not the label.
     */
    static Object createPreviewLabel(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }

    /**
     * Three date formats and three labels, then null; no panel object comes back to the caller.
     */
    public static Object buildSpinnerPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Static; builds three labels around two date formats and returns nothing.
     */
    public static void refreshLabels(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
    }

    /**
     * Builds six labels and formats the date six times, interleaved, then returns 0.
     */
    static int warmUpFormatters(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return 0;
    }

}
