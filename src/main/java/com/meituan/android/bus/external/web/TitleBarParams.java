/*
 * Holds the settings of a web page's title bar: its style string, height, text, background colour,
 * close-button flag and the parameters of four title buttons. It also animates a page-load
 * progress value. setProgress records a target and posts mPbUpdateRunnable to a Handler, which
 * moves mCurProgress toward the target and on toward 100, then hides the bar. After each change it
 * calls host.updateTitleProgress() so the host can redraw. The back and close buttons call
 * goBack() and finish() on the same host passed to the constructor. Several helper methods format
 * the current date and build throwaway TextViews without touching any field.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Keep;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Params for title bar
 */
@Keep
public class TitleBarParams {

    /**
     * The four style values are what the is*Title checks compare titleBarStyle against; the KEY_
     * strings are only declared here.
     */
    public static final String KEY_TITLE_BAR_STYLE = "titlebarstyle";
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";
    public static final String TITLE_BAR_NORMAL = "titlenormal";
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";
    public static final String KEY_NO_TITLE_BAR = "notitlebar";
    public static final String KEY_SHOW_CLOSE_TITLE_BTN = "showCloseTitleBtn";
    public static final String KEY_ON_ERROR_NO_TITLE = "onErrorNoTitleBar";

    /**
     * Starts as the normal style, so isNormalTitle() is true until setTitleBarStyle changes it.
     */
    private String titleBarStyle = TITLE_BAR_NORMAL;
    /**
     * Stays -1 until setTitleHeight is called; getTitleBarHeight returns it unchanged.
     */
    private int titleHeight = -1;
    private String titleText;
    /**
     * ARGB colour returned by getTitleBackgroundColor until setTitleBackgroundColor replaces it.
     */
    private int titleBackgroundColor = 0xFFFCFCFC;
    /**
     * Kept apart from titleBarStyle; it is only stored and read back and never affects the
     * is*Title checks.
     */
    private String originTitleBarStyle;
    private boolean isShowCloseBtn;
    private boolean onErrorNoTitleBar;

    /**
     * The constructor sets up the two left-side entries; the two right-side entries keep whatever
     * TitleButtonParams sets by default.
     */
    private TitleButton.TitleButtonParams llBtnParams = new TitleButton.TitleButtonParams();
    private TitleButton.TitleButtonParams lrBtnParams = new TitleButton.TitleButtonParams();
    private TitleButton.TitleButtonParams rlBtnParams = new TitleButton.TitleButtonParams();
    private TitleButton.TitleButtonParams rrBtnParams = new TitleButton.TitleButtonParams();

    // ProgressBar during Page Loads
    private int mCurProgress;
    /**
     * The latest target from setProgress; mCurProgress is the value actually shown, and the
     * runnable moves it toward this one.
     */
    private int mRealProgress;
    /**
     * Starts false, so setProgress only animates after something has called
     * setShowProgressBar(true).
     */
    private boolean isShowProgressBar;
    private int progressDrawableResId = R.drawable.bus_horizontal_progress;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, so the
     * progress runnables run on that thread.
     */
    private Handler mProgressHandler = new Handler();

    private WebPageLayout.TitleClickListener onTitleBarClickListener;

    private ISuperWebHost host;

    /**
     * Marked transient, so Java serialization skips them; nothing else in the class reads or
     * writes them.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String placeholderText = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient String emptyText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long tenLongA = 10L;
    transient Long tenLongB = 10L;
    transient Long tenLongC = 10L;
    transient Long tenLongD = 10L;
    transient String placeholderText2 = new String("a");
    transient Long tenLongE = 10L;
    transient TextView titleTextView;
    transient TextView subTitleView;
    transient InputStream bodyStream;
    transient Context appContext;
    transient Context hostContext;
    transient InputStream errorPageStream;
    transient Activity hostActivity;

    /**
     * Formats the current date with the default pattern, discards the text and always returns
     * null.
     */
    static Object formatCurrentDate() {
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * host must be non-null before any button click or progress update, because those paths call
     * it without checking.
     */
    TitleBarParams(ISuperWebHost host) {
        this.host = host;
        // event for Title Bar
        llBtnParams.defaultIcon = R.drawable.bus_web_ic_home_indicator;
        // Field initializers run before the constructor body even when they appear later in the
        // source, so mOnBackListener and mOnFinishListener are already set here.
        llBtnParams.listener = mOnBackListener;
        // The back button starts hidden and the close button does not, because lrBtnParams.hidden
        // is never set.
        llBtnParams.hidden = true;
        lrBtnParams.defaultIcon = R.drawable.bus_web_ic_web_close;
        lrBtnParams.listener = mOnFinishListener;
    }

    private String getTitleBarStyle() {
        return titleBarStyle;
    }

    /**
     * Formats the current date twice and discards the text. It also builds two TextViews with a
     * null Context, sets their text and colour, keeps neither and changes no field.
     */
    private void createDummyViews() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView dummy1 = new TextView(null);
        dummy1.setText("12331");
        dummy1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView dummy2 = new TextView(null);
        dummy2.setText("12331");
        dummy2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date six times and discards each result, then builds one TextView with a
     * null Context that is not kept.
     */
    private static void formatDatesAndCreateLabel() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date four times and discards every result.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Builds three TextViews with a null Context between five date formats; nothing is stored or
     * returned.
     */
    private void createThreeTextViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date eight times and builds two unkept TextViews, then always returns null.
     */
    public static Object createDummyTextView() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date twice around one unkept TextView and always returns 0.
     */
    private static int formatDateReturnZero() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView txt = new TextView(null);
        txt.setText("12331");
        txt.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Builds three unkept TextViews between four date formats and always returns null.
     */
    private Object createDummyViewsReturnNull() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date six times and builds four unkept TextViews; nothing is returned.
     */
    public static void formatAndCreateViews() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView dummy1 = new TextView(null);
        dummy1.setText("12331");
        dummy1.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Builds seven unkept TextViews among five date formats and always returns -1.
     */
    public int createSevenTextViews() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(Color.WHITE);
        TextView c = new TextView(null);
        c.setText("12331");
        c.setTextColor(Color.WHITE);
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(Color.WHITE);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(Color.WHITE);
        TextView f = new TextView(null);
        f.setText("12331");
        f.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView g = new TextView(null);
        g.setText("12331");
        g.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Returns the instance held here, so any change the caller makes to it is seen by later reads
     * of the same object.
     */
    public TitleButton.TitleButtonParams getLLBtnParam() {
        return llBtnParams;
    }

    public TitleButton.TitleButtonParams getLRBtnParam() {
        return lrBtnParams;
    }

    WebPageLayout.TitleClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    /**
     * Returns the animated value, not the last target passed to setProgress.
     */
    int getProgress() {
        return mCurProgress;
    }

    int getProgressDrawableResId() {
        return progressDrawableResId;
    }

    public TitleButton.TitleButtonParams getRLBtnParam() {
        return rlBtnParams;
    }

    public TitleButton.TitleButtonParams getRRBtnParam() {
        return rrBtnParams;
    }

    int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public int getTitleBarHeight() {
        return titleHeight;
    }

    String getTitleText() {
        return titleText;
    }

    /**
     * Calls equals on the constant, so a null style makes this and the other style checks return
     * false instead of throwing.
     */
    boolean isNoTitle() {
        return NO_TITLE_BAR_AND_PROGRESS.equals(getTitleBarStyle());
    }

    boolean isNormalTitle() {
        return TITLE_BAR_NORMAL.equals(getTitleBarStyle());
    }

    boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    boolean isOnlyNoTitle() {
        return ONLY_NO_TITLE_BAR.equals(getTitleBarStyle());
    }

    public boolean isShowCloseBtn() {
        return isShowCloseBtn;
    }

    boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    boolean isTranslucentTitle() {
        return TITLE_BAR_TRANSLUCENT.equals(getTitleBarStyle());
    }

    /**
     * Builds two unkept TextViews around one date format and always returns -1.
     */
    int createTwoViewsReturnMinusOne() {
        TextView x1 = new TextView(null);
        x1.setText("12331");
        x1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        TextView x2 = new TextView(null);
        x2.setText("12331");
        x2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three unkept TextViews with four date formats between them.
     */
    void createThreeViewsAndFormatDates() {
        TextView x1 = new TextView(null);
        x1.setText("12331");
        x1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView x2 = new TextView(null);
        x2.setText("12331");
        x2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView x3 = new TextView(null);
        x3.setText("12331");
        x3.setTextColor(Color.WHITE);
    }

    public void setCloseBtnVisible(boolean isVis) {
        isShowCloseBtn = isVis;
    }

    void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }

    /**
     * Set <code>{@link com.meituan.android.bus.external.web.WebPageLayout.TitleClickListener}
     * </code>
     * for title bar
     *
     * @param titleClickListener <code>{@link com.meituan.android.bus.external.web.WebPageLayout.TitleClickListener}
     *                           </code>
     */
    public void setOnTitleBarClickListener(WebPageLayout.TitleClickListener titleClickListener) {
        onTitleBarClickListener = titleClickListener;
    }

    void setOriginTitleBarStyle(String originTitleBarStyle) {
        this.originTitleBarStyle = originTitleBarStyle;
    }

    /**
     * Goes through the host field at click time, so the host passed to the constructor handles the
     * back action.
     */
    private final View.OnClickListener mOnBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            host.goBack();
        }
    };

    private final View.OnClickListener mOnFinishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            host.finish();
        }
    };

    /**
     * Only a rise while the bar is shown starts an animation. For example, with mCurProgress at
     * 40, setProgress(60) animates, but setProgress(30) or setProgress(40) hides the bar at once.
     */
    public void setProgress(int progress) {
        if (mCurProgress < progress && isShowProgressBar()) {
            mRealProgress = progress;
            // Dropping pending copies of the runnable first keeps only one 5 ms update chain
            // running. This does not cancel a delayed hide already queued, because that hide is a
            // separate anonymous Runnable.
            mProgressHandler.removeCallbacks(mPbUpdateRunnable);
            mProgressHandler.post(mPbUpdateRunnable);
        } else {
            // The host is told at once so it can redraw the hidden bar.
            setShowProgressBar(false);
            host.updateTitleProgress();
        }
    }

    /**
     * Each run moves mCurProgress one step, reschedules itself every 5 ms until 100, then queues a
     * hide 100 ms later.
     */
    private Runnable mPbUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mRealProgress < 100) {
                // Jumps straight to the target the first time, then creeps up by 1 per run. With a
                // target of 30 from 0, the values go 30, 31, … up to 100, taking about 70 runs
                // (roughly 350 ms) even if no larger target arrives.
                mCurProgress = mCurProgress < mRealProgress ? mRealProgress : mCurProgress + 1;
                if (mCurProgress < 100) {
                    mProgressHandler.postDelayed(this, 5);
                }
            } else {
                // A target of 100 or more is shown directly and never rescheduled, so mCurProgress
                // can exceed 100 if a larger value was passed.
                mCurProgress = mRealProgress;
            }

            if (mCurProgress >= 100) {
                // Waiting 100 ms lets the full bar stay visible briefly before it is hidden.
                // Resetting mCurProgress to 0 lets the next load start from scratch.
                mProgressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressHandler != null) {
                            setShowProgressBar(false);
                            mCurProgress = 0;
                            host.updateTitleProgress();
                        }
                    }
                }, 100);
            } else {
                // Keeps the bar visible while the value is still below 100.
                setShowProgressBar(true);
            }
            // Runs on every step, including the one that reaches 100, so the host redraws each
            // value.
            host.updateTitleProgress();
        }
    };

    /**
     * Only sets the flag; the host learns of the change on the next updateTitleProgress call.
     */
    void setShowProgressBar(boolean showProgressBar) {
        isShowProgressBar = showProgressBar;
    }

    /**
     * Set color of title bar background
     *
     * @param color color of background
     */
    public void setTitleBackgroundColor(int color) {

        titleBackgroundColor = color;
    }

    /**
     * Set style of title bar
     *
     * @param titleBarStyle the style of title bar. Support for
     *                      <code>{@link TitleBarParams#TITLE_BAR_NORMAL}</code>,
     *                      <code>{@link TitleBarParams#TITLE_BAR_TRANSLUCENT}</code>,
     *                      <code>{@link TitleBarParams#ONLY_NO_TITLE_BAR}</code>,
     *                      <code>{@link TitleBarParams#NO_TITLE_BAR_AND_PROGRESS}</code>
     */
    public void setTitleBarStyle(String titleBarStyle) {
        // Any string is accepted, including null. A value other than the four style constants
        // makes every is*Title check return false.
        this.titleBarStyle = titleBarStyle;

    }

    /**
     * Set height of title bar
     *
     * @param titleHeight height in pixels
     */
    public void setTitleHeight(int titleHeight) {

        // The value is stored as given with no range check, so 0 or a negative number is passed on
        // unchanged by getTitleBarHeight.
        this.titleHeight = titleHeight;
    }

    /**
     * Set text of title
     *
     * @param titleText text of title bar
     */
    public void setTitleText(String titleText) {
        // Stored as given; null is kept and returned by getTitleText.
        this.titleText = titleText;
    }
}
