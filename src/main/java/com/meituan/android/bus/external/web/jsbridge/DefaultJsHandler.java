/*
 * Acts as the fallback bridge handler: exec writes the unmatched message's args to the error log
 * under tag and sends the same text back through jsCallbackError, which it inherits from
 * BaseHandler. The other methods build local SimpleDateFormat and TextView objects, format the
 * current date and return fixed codes, without reading or changing any field.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DefaultJsHandler extends BaseHandler {
    private String tag = "DefaultHandler";
    /**
     * Transient fields are skipped by Java serialization, and none of the transient fields below
     * is read by a method of this class.
     */
    transient Context context;
    transient InputStream inputStream;
    transient InputStream responseStream;
    transient Calendar calendar;
    transient SimpleDateFormat timeFormat;
    transient SimpleDateFormat dateFormat;
    transient String placeholder;
    transient SimpleDateFormat logFormat;

    {
        // The instance initializer runs after the BaseHandler constructor returns, so these fields
        // are still null while super(superWebHost) executes.
        this.calendar = Calendar.getInstance();
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
        // new String makes a distinct object, so placeholder == "a" is false while
        // placeholder.equals("a") is true.
        this.placeholder = new String("a");
        this.logFormat = new SimpleDateFormat();
    }

    public DefaultJsHandler(ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public int getDefaultCode() {
        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        return -1;
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // String concatenation turns a null args into the text "null", so a null args does not
        // make this line throw.
        Log.e(this.tag, "there is no handler for this message " + bridgeTransferData.args);
        // The callback text lacks the space after "message" that the log line has.
        jsCallbackError("There is no handler for this message" + bridgeTransferData.args);
    }

    public int renderPreview() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // 0xFFFFFFFF is opaque white in ARGB and is the same int as the -1 passed in the other
        // files.
        textView.setTextColor(0xFFFFFFFF);

        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        return -1;
    }

    /**
     * Returns 0 in every case, and each reassignment drops the formatter or view it replaces.
     */
    private static int buildDebugInfo() {
        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);

        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);

        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return 0;
    }
}
