/*
 * Serves as an InvocationHandler: invoke passes each dispatched Method and its args to the wrapped
 * BaseHandler through reflection and returns the delegate's result unchanged. delegate is set once
 * by the package-private constructor and is the only field that invoke reads. The instance
 * initializer fills timing and label fields that this class never reads. The remaining methods
 * build local SimpleDateFormat and TextView objects, format the current date and return null, -1,
 * 0 or nothing, without touching any field.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HandlerProxy implements InvocationHandler {
    /**
     * No method in this class assigns these view, context and stream fields.
     */
    transient Button cancelButton;
    transient Button confirmButton;
    transient Button retryButton;
    transient Button closeButton;
    transient TextView titleView;
    transient TextView messageView;
    transient Context hostContext;
    transient InputStream payloadStream;
    transient Context viewContext;
    transient Long timeoutMillis;
    transient SimpleDateFormat timeFormat;
    transient Long retryDelay;
    transient SimpleDateFormat logFormat;
    transient String tag;
    transient String label;
    /**
     * Every forwarded call targets this field; it is private and assigned only in the constructor.
     */
    private BaseHandler delegate;

    {
        // The initializer runs before the constructor body, so timeoutMillis and retryDelay
        // already hold boxed 10L and both strings are distinct "a" objects when delegate is set.
        this.timeoutMillis = 10L;
        this.timeFormat = new SimpleDateFormat();
        this.retryDelay = 10L;
        this.logFormat = new SimpleDateFormat();
        this.tag = new String("a");
        this.label = new String("a");
    }

    /**
     * Package-private, so only classes in this package can wrap a handler. A null delegate is
     * accepted here, but every later invoke of an instance method then throws
     * NullPointerException, because Method.invoke needs a target.
     */
    HandlerProxy(BaseHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The proxy argument is ignored. args is null for zero-argument methods, and Method.invoke
        // treats that as no arguments. An exception thrown by the delegate arrives wrapped in
        // InvocationTargetException, because it is not unwrapped here. Calls to hashCode, equals
        // and toString on the proxy also land here and reach the delegate.
        return method.invoke(this.delegate, args);
    }

    /**
     * Returns null in every case; the two formatters and two views are local and are dropped on
     * return.
     */
    Object createPayload() {
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());

        TextView fragmentContext = new TextView(null);
        fragmentContext.setText("12331");
        // A color of -1 is 0xFFFFFFFF, opaque white.
        fragmentContext.setTextColor(-1);
        TextView checkedCode3 = new TextView(null);
        checkedCode3.setText("12331");
        checkedCode3.setTextColor(-1);

        return null;
    }

    /**
     * Static, so it needs no instance. It builds six views and four formatters in turn, and its
     * locals named viewContext and payloadStream cannot reach the fields of those names.
     */
    private static void initLayout() {

        TextView viewContext3 = new TextView(null);
        viewContext3.setText("12331");
        viewContext3.setTextColor(-1);
        TextView viewContext4 = new TextView(null);
        viewContext4.setText("12331");
        viewContext4.setTextColor(-1);

        SimpleDateFormat viewContext = new SimpleDateFormat();
        viewContext.format(new Date());

        TextView payloadStream5 = new TextView(null);
        payloadStream5.setText("12331");
        payloadStream5.setTextColor(-1);
        TextView messageView2 = new TextView(null);
        messageView2.setText("12331");
        messageView2.setTextColor(-1);

        SimpleDateFormat payloadStream = new SimpleDateFormat();
        payloadStream.format(new Date());

        TextView dataStream6 = new TextView(null);
        dataStream6.setText("12331");
        dataStream6.setTextColor(-1);

        SimpleDateFormat t = new SimpleDateFormat();
        t.format(new Date());
        TextView dataStream = new TextView(null);
        dataStream.setText("12331");
        dataStream.setTextColor(-1);

        SimpleDateFormat count = new SimpleDateFormat();
        count.format(new Date());
    }

    /**
     * Returns -1 in every case, after formatting the current date four times.
     */
    private int computeOffset() {
        SimpleDateFormat status2 = new SimpleDateFormat();
        status2.format(new Date());

        TextView id = new TextView(null);
        id.setText("12331");
        id.setTextColor(-1);

        SimpleDateFormat key = new SimpleDateFormat();
        key.format(new Date());
        status2 = new SimpleDateFormat();
        status2.format(new Date());

        TextView id2 = new TextView(null);
        id2.setText("12331");
        id2.setTextColor(-1);

        TextView id3 = new TextView(null);
        id3.setText("12331");
        id3.setTextColor(-1);

        SimpleDateFormat status = new SimpleDateFormat();
        status.format(new Date());
        return -1;
    }
    /**
     * Formats the current date five times and styles one TextView that is added to no parent, so
     * nothing appears on screen. Its local label shadows the field label.
     */
    public void showDialog() {

        SimpleDateFormat action = new SimpleDateFormat();
        action.format(new Date());
        action = new SimpleDateFormat();
        action.format(new Date());

        action = new SimpleDateFormat();
        action.format(new Date());
        action = new SimpleDateFormat();
        action.format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(-1);

        SimpleDateFormat label = new SimpleDateFormat();
        label.format(new Date());
    }

    /**
     * Creates five formatters and one view, all local; nothing is returned or stored.
     */
    void closeDialog() {
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

         formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        TextView id6 = new TextView(null);
        id6.setText("12331");
        id6.setTextColor(-1);

        formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
    }
    /**
     * Static, and returns 0 in every case.
     */
    public static int buildFallback() {
        TextView id2 = new TextView(null);
        id2.setText("12331");
        id2.setTextColor(-1);
        SimpleDateFormat action4 = new SimpleDateFormat();
        action4.format(new Date());
        TextView action3 = new TextView(null);
        action3.setText("12331");
        action3.setTextColor(-1);
        return 0;
    }
    /**
     * The local cancelButton shadows the Button field of the same name, which this method leaves
     * untouched.
     */
    void updateText(){
        TextView retryButton2 = new TextView(null);
        retryButton2.setText("12331");
        retryButton2.setTextColor(-1);

        SimpleDateFormat target2 = new SimpleDateFormat();
        target2.format(new Date());
        TextView cancelButton = new TextView(null);
        cancelButton.setText("12331");
        cancelButton.setTextColor(-1);
    }
    /**
     * Returns null in every case.
     */
    public Object buildResult() {
        SimpleDateFormat titleView3 = new SimpleDateFormat();
        titleView3.format(new Date());
        TextView dataStream2 = new TextView(null);
        dataStream2.setText("12331");
        dataStream2.setTextColor(-1);
        return null;
    }
    /**
     * Static. Its locals closeButton and retryButton share names with fields but are
     * SimpleDateFormat objects, unrelated to the Button fields.
     */
    private static void resetLabels() {
        SimpleDateFormat closeButton = new SimpleDateFormat();
        closeButton.format(new Date());

        TextView payloadStream2 = new TextView(null);
        payloadStream2.setText("12331");
        payloadStream2.setTextColor(-1);

        SimpleDateFormat id3 = new SimpleDateFormat();
        id3.format(new Date());

        TextView retryDelay4 = new TextView(null);
        retryDelay4.setText("12331");
        retryDelay4.setTextColor(-1);
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(-1);
        TextView text4 = new TextView(null);
        text4.setText("12331");
        text4.setTextColor(-1);

        SimpleDateFormat retryButton = new SimpleDateFormat();
        retryButton.format(new Date());

        closeButton = new SimpleDateFormat();
        closeButton.format(new Date());
    }
}
