/*
 * A custom View that keeps the framework's default measuring and layout and, on each draw, paints
 * a rectangle whose four edges all sit at the origin. Its other methods each build standalone
 * TextViews with a null Context, give them the same text and color, sometimes format the current
 * time, and return null. None of them attaches a label to this view or reads its fields, so they
 * can be called in any order without changing the view.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BadgeView extends View {
    /**
     * Every field is transient, so Java serialization skips it; button, activity and context start
     * as null and nothing in this class assigns them.
     */
    transient Button button;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String creates a separate object, so comparing title to the literal "a" with == gives
     * false while equals gives true.
     */
    transient String title = new String("a");
    transient Activity activity;
    transient Long timeout = 10L;
    transient Context context;

    /**
     * The three constructors match View's own, so the view can be built from code or inflated from
     * XML, where the two-argument form receives the layout attributes.
     */
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default View measure takes the spec size under EXACTLY or AT_MOST and the suggested
        // minimum under UNSPECIFIED: an EXACTLY 200px width gives 200, and UNSPECIFIED gives 0
        // when there is no background or minimum width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area; a new default Paint
        // is allocated on every draw.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Builds one TextView that is neither returned nor attached, and returns null in every case.
     */
    public static Object createLabel() {
        TextView unLabel = new TextView(null);
        unLabel.setText("12331");
        unLabel.setTextColor(-1);
        return null;
    }

    Object formatLabel() {
        TextView btnLabel = new TextView(null);
        btnLabel.setText("12331");
        btnLabel.setTextColor(-1);
        // The current time is formatted with a default-pattern SimpleDateFormat and the string is
        // not stored.
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates six TextViews and six formatted timestamps, keeps none of them, and returns null, so
     * callers get nothing to add to a layout.
     */
    public static Object buildLabels() {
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
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time five times and builds five TextViews, then returns null whatever
     * happened before.
     */
    Object renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }
}
