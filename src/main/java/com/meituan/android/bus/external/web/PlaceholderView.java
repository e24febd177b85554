/*
 * A custom View with the three standard constructors. Its measure and layout defer to View, and
 * its onDraw paints a zero-size rectangle, so nothing is drawn beyond what View itself draws.
 * Apart from computeZero, each helper builds local TextViews set to 12331 in white, formats the
 * current time with default-pattern SimpleDateFormat instances, or does both. Each then returns
 * null, 0, -1 or nothing. No helper reads or writes a field, and none calls another, so they can
 * run in any order.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Calendar;

public class PlaceholderView extends View {
	/**
	 * Every field in this class is transient, so Java serialization would skip it.
	 */
	transient InputStream dataStream;
	transient Button actionButton;
	transient Context viewContext;
	transient Integer count = 5;
	transient Context appContext;
	transient TextView labelView;
	transient Long timeoutValue = 10L;

	/**
	 * The three-argument constructor, used when a caller or subclass supplies a default style
	 * attribute to apply.
	 */
	public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The constructor LayoutInflater calls when this view is declared in an XML layout; it
	 * receives that tag's attributes.
	 */
	public PlaceholderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The code-only constructor. It has no attribute set, so every attribute takes its default.
	 */
	public PlaceholderView(Context context) {
		super(context);
	}

	/**
	 * Formats the current time four times, each with a fresh formatter, and builds one TextView
	 * after the first format. It returns nothing.
	 */
	static void logDateOnce() {
		SimpleDateFormat door = new SimpleDateFormat();
		Date Today3 = new Date();
		String welcome = door.format(Today3);
		TextView leftMenu = new TextView(null);
		leftMenu.setText("12331");
		leftMenu.setTextColor(Color.WHITE);
		SimpleDateFormat wode = new SimpleDateFormat();
		Date today2 = new Date();
		String mine = wode.format(today2);
		SimpleDateFormat user = new SimpleDateFormat();
		Date todayw = new Date();
		String filter = user.format(todayw);
		SimpleDateFormat topTitle = new SimpleDateFormat();
		Date Today5 = new Date();
		String element = topTitle.format(Today5);
	}

	/**
	 * Always returns 0 and has no other effect.
	 */
	static int computeZero() {
		return 0;
	}

	/**
	 * Builds five TextViews and makes two format calls, then returns 0. Each view gets a null
	 * Context and opaque white text (Color.WHITE).
	 */
	public static int buildViewsOne() {
		TextView es = new TextView(null);
		es.setText("12331");
		es.setTextColor(Color.WHITE);
		TextView topRight = new TextView(null);
		topRight.setText("12331");
		topRight.setTextColor(Color.WHITE);
		SimpleDateFormat d5 = new SimpleDateFormat();
		Date today5 = new Date();
		String tag5 = d5.format(today5);
		TextView layoutListOptions = new TextView(null);
		layoutListOptions.setText("12331");
		layoutListOptions.setTextColor(Color.WHITE);
		SimpleDateFormat d1 = new SimpleDateFormat();
		Date today1 = new Date();
		String tag1 = d1.format(today1);
		TextView e = new TextView(null);
		e.setText("12331");
		e.setTextColor(Color.WHITE);
		TextView tagListener = new TextView(null);
		tagListener.setText("12331");
		tagListener.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * Private static. It builds four TextViews around a single format call, then returns 0.
	 */
	private static int buildViewsTwo() {
		TextView saoyisai = new TextView(null);
		saoyisai.setText("12331");
		saoyisai.setTextColor(Color.WHITE);
		TextView backBtn = new TextView(null);
		backBtn.setText("12331");
		backBtn.setTextColor(Color.WHITE);
		SimpleDateFormat ewqew = new SimpleDateFormat();
		Date fdfds = new Date();
		String gfdfds = ewqew.format(fdfds);
		TextView backView = new TextView(null);
		backView.setText("12331");
		backView.setTextColor(Color.WHITE);
		TextView rightseven = new TextView(null);
		rightseven.setText("12331");
		rightseven.setTextColor(Color.WHITE);
		return 0;
	}

	/**
	 * Builds five TextViews, formats the time once and returns 0.
	 */
	private static int buildViewsThree() {
		TextView eseee = new TextView(null);
		eseee.setText("12331");
		eseee.setTextColor(Color.WHITE);
		TextView backView2 = new TextView(null);
		backView2.setText("12331");
		backView2.setTextColor(Color.WHITE);
		TextView tewtu = new TextView(null);
		tewtu.setText("12331");
		tewtu.setTextColor(Color.WHITE);
		TextView trytry = new TextView(null);
		trytry.setText("12331");
		trytry.setTextColor(Color.WHITE);
		TextView asdas = new TextView(null);
		asdas.setText("12331");
		asdas.setTextColor(Color.WHITE);
		SimpleDateFormat dtwey = new SimpleDateFormat();
		Date dfjh = new Date();
		String jkjk = dtwey.format(dfjh);
		return 0;
	}

	/**
	 * Makes nine format calls and builds two TextViews before returning -1. The view's own size is
	 * never read.
	 */
	private int measureLogs() {
		SimpleDateFormat ti5 = new SimpleDateFormat();
		Date tii5 = new Date();
		String titt5 = ti5.format(tii5);
		SimpleDateFormat e5 = new SimpleDateFormat();
		Date Today5 = new Date();
		String log5 = e5.format(Today5);
		TextView mTitleTextView1 = new TextView(null);
		mTitleTextView1.setText("12331");
		mTitleTextView1.setTextColor(Color.WHITE);
		SimpleDateFormat cc1 = new SimpleDateFormat();
		Date todayy1 = new Date();
		String logg1 = cc1.format(todayy1);
		SimpleDateFormat d5 = new SimpleDateFormat();
		Date today5 = new Date();
		String tag5 = d5.format(today5);
		TextView backiamge = new TextView(null);
		backiamge.setText("12331");
		backiamge.setTextColor(Color.WHITE);
		SimpleDateFormat cc = new SimpleDateFormat();
		Date todayy = new Date();
		String logg = cc.format(todayy);
		SimpleDateFormat d = new SimpleDateFormat();
		Date today = new Date();
		String tag = d.format(today);
		SimpleDateFormat eee = new SimpleDateFormat();
		Date todayyss = new Date();
		String loggg = eee.format(todayyss);
		SimpleDateFormat ti = new SimpleDateFormat();
		Date tii = new Date();
		String titt = ti.format(tii);
		SimpleDateFormat eee4 = new SimpleDateFormat();
		Date todayyss4 = new Date();
		String loggg4 = eee4.format(todayyss4);
		return -1;
	}

	/**
	 * Makes four format calls and builds one TextView; returns nothing.
	 */
	private static void buildLogViews() {
		SimpleDateFormat eee3 = new SimpleDateFormat();
		Date todayyss3 = new Date();
		String loggg3 = eee3.format(todayyss3);
		SimpleDateFormat e3 = new SimpleDateFormat();
		Date Today3 = new Date();
		String log3 = e3.format(Today3);
		SimpleDateFormat cc3 = new SimpleDateFormat();
		Date todayy3 = new Date();
		String logg3 = cc3.format(todayy3);
		TextView backIcon = new TextView(null);
		backIcon.setText("12331");
		backIcon.setTextColor(Color.WHITE);
		SimpleDateFormat tim2 = new SimpleDateFormat();
		Date tiime2 = new Date();
		String tttit2 = tim2.format(tiime2);
	}

	/**
	 * Formats twice and builds four TextViews. It is static and touches no field, so no drawing
	 * state is reset.
	 */
	public static void clearDrawState() {
		SimpleDateFormat tim3 = new SimpleDateFormat();
		Date tiime3 = new Date();
		String tttit3 = tim3.format(tiime3);
		SimpleDateFormat tim5 = new SimpleDateFormat();
		Date tiime5 = new Date();
		String tttit5 = tim5.format(tiime5);
		TextView mTitleTextView2 = new TextView(null);
		mTitleTextView2.setText("12331");
		mTitleTextView2.setTextColor(Color.WHITE);
		TextView menuTitle22 = new TextView(null);
		menuTitle22.setText("12331");
		menuTitle22.setTextColor(Color.WHITE);
		TextView menuTitle2 = new TextView(null);
		menuTitle2.setText("12331");
		menuTitle2.setTextColor(Color.WHITE);
		TextView right = new TextView(null);
		right.setText("12331");
		right.setTextColor(Color.WHITE);
	}

	/**
	 * Interleaves four format calls with five TextViews, then returns null.
	 */
	static Object buildViewsFour() {
		SimpleDateFormat tim1 = new SimpleDateFormat();
		Date tiime1 = new Date();
		String tttit1 = tim1.format(tiime1);
		TextView backBtn4 = new TextView(null);
		backBtn4.setText("12331");
		backBtn4.setTextColor(Color.WHITE);
		TextView world = new TextView(null);
		world.setText("12331");
		world.setTextColor(Color.WHITE);
		SimpleDateFormat home = new SimpleDateFormat();
		Date home1 = new Date();
		String w1 = home.format(home1);
		TextView getTitle = new TextView(null);
		getTitle.setText("12331");
		getTitle.setTextColor(Color.WHITE);
		TextView backBtn = new TextView(null);
		backBtn.setText("12331");
		backBtn.setTextColor(Color.WHITE);
		SimpleDateFormat e2 = new SimpleDateFormat();
		Date Today2 = new Date();
		String log2 = e2.format(Today2);
		SimpleDateFormat cc2 = new SimpleDateFormat();
		Date todayy2 = new Date();
		String logg2 = cc2.format(todayy2);
		TextView menuTitlepppp = new TextView(null);
		menuTitlepppp.setText("12331");
		menuTitlepppp.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * A private instance method that makes five format calls and builds no views, then returns
	 * null.
	 */
	private Object buildNullViewsTwo() {
		SimpleDateFormat ejfkljq = new SimpleDateFormat();
		Date fdfdsfdfdss = new Date();
		String gfdfddsss = ejfkljq.format(fdfdsfdfdss);
		SimpleDateFormat e1 = new SimpleDateFormat();
		Date Today1 = new Date();
		String log1 = e1.format(Today1);
		SimpleDateFormat eew = new SimpleDateFormat();
		Date fdfds = new Date();
		String gfdfds = eew.format(fdfds);
		SimpleDateFormat eeserw = new SimpleDateFormat();
		Date todayyssqwq = new Date();
		String loggggwqe2e = eeserw.format(todayyssqwq);
		SimpleDateFormat sdfds = new SimpleDateFormat();
		Date fffff = new Date();
		String ffffff = sdfds.format(fffff);
		return null;
	}

	/**
	 * Builds one TextView and returns null, not that view.
	 */
	public Object buildTextView() {
		TextView mineQr = new TextView(null);
		mineQr.setText("12331");
		mineQr.setTextColor(Color.WHITE);
		return null;
	}

	/**
	 * Returns -1 after two format calls and one TextView; nothing about this view's state is read.
	 */
	public int measureState() {
		SimpleDateFormat cc5 = new SimpleDateFormat();
		Date todayy5 = new Date();
		String logg5 = cc5.format(todayy5);
		SimpleDateFormat d = new SimpleDateFormat();
		Date today = new Date();
		String tag = d.format(today);
		TextView menuTitle = new TextView(null);
		menuTitle.setText("12331");
		menuTitle.setTextColor(Color.WHITE);
		return -1;
	}

	/**
	 * Builds five TextViews with no date formatting, then returns null.
	 */
	Object buildNullViewsThree() {
		TextView mTitleTextView5 = new TextView(null);
		mTitleTextView5.setText("12331");
		mTitleTextView5.setTextColor(Color.WHITE);
		TextView mTitleTextView4 = new TextView(null);
		mTitleTextView4.setText("12331");
		mTitleTextView4.setTextColor(Color.WHITE);
		TextView backBtn3 = new TextView(null);
		backBtn3.setText("12331");
		backBtn3.setTextColor(Color.WHITE);
		TextView mTitleTextView3 = new TextView(null);
		mTitleTextView3.setText("12331");
		mTitleTextView3.setTextColor(Color.WHITE);
		TextView backBtn2 = new TextView(null);
		backBtn2.setText("12331");
		backBtn2.setTextColor(Color.WHITE);
		return null;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// View's own drawing runs first, then a rectangle from (0,0) to (0,0) is drawn. With zero
		// width and height it covers no pixels, so the new Paint's default black fill never shows.
		canvas.drawRect(0, 0, 0, 0, new Paint());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// For a view without children, View's own onLayout does nothing, so this override leaves
		// layout unchanged.
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The super call sets the measured size, and the framework throws IllegalStateException if
		// that size is never set. View picks the spec size for EXACTLY and AT_MOST and the
		// suggested minimum for UNSPECIFIED. For example, an EXACTLY width spec of 200 px gives a
		// measured width of 200.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}


    transient String labelText = new String("a");
    transient Integer countValue = 5;
    transient InputStream fallbackStream;
    /**
     * This Calendar holds the time at which the view object was constructed, in the default time
     * zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView titleLabel;
    transient String summaryText = new String("a");
    transient String nameText = new String("a");
    transient Long timestampMillis = 10L;
    transient Button rightButton;
    transient Button backButton;
    transient Button leftButton;
    transient InputStream bodyStream;
    transient Context headerContext;
    transient Context overlayContext;
    transient Context parentContext;
    transient Context hostContext;

    /**
     * Formats the time twice, then builds two TextViews. It is public and static and returns
     * nothing.
     */
    public static void initDemoLabels() {
        // The no-argument SimpleDateFormat uses the default pattern for the default locale, so the
        // formatted text varies with the device locale.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Makes five format calls and builds three TextViews, then returns 0. No rows are counted.
     */
    public static int countPreviewRows() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds five TextViews and makes four format calls; returns nothing.
     */
    static void fillSampleViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
    }

    /**
     * Private. It makes two format calls around one TextView, then returns -1.
     */
    private int measureDemoRow() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Makes four format calls and builds three TextViews, then returns null.
     */
    static Object buildPreviewGroup() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two TextViews and makes five format calls, then returns -1.
     */
    public int buildRowLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds seven TextViews and makes three format calls. It returns -1, a fixed value not
     * derived from the views.
     */
    private int countSampleRows() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds two TextViews around one format call. Being static, it has no instance state to
     * clear.
     */
    public static void clearDemoState() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Builds three TextViews between two format calls; returns nothing.
     */
    public static void addStaticLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes one format call, then returns -1; no height is resolved.
     */
    public int resolveLabelHeight() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one TextView between two format calls, then returns null.
     */
    Object buildDemoPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes one format call and builds four TextViews, then returns null.
     */
    Object buildSecondaryPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current time once and returns null.
     */
    Object formatNowStamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Alternates three TextViews with two format calls, then returns null.
     */
    public Object buildFooterPanel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds two TextViews and makes five format calls, then returns null.
     */
    Object buildHeaderPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
