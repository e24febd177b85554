/*
 * Holds the appearance settings for the web UI title bar: a style string, icon and drawable
 * resource ids, colors, height and padding, a translucency flag and an optional replacement title
 * bar. Apart from two derived checks, every method is a plain getter or setter, so values take
 * effect only when other code reads them. The style string decides where progress shows.
 * NO_TITLE_BAR_AND_PROGRESS turns off both the inner and the overlay progress. ONLY_NO_TITLE_BAR
 * turns off the inner one and asks for the overlay. Any other style leaves showProgress in charge
 * of the inner bar.
 */
package com.meituan.android.bus.web.core.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.meituan.android.bus.web.core.R;

@Keep
public class WebUIManager {

    /**
     * Within this class only the two no-title styles change behavior; TITLE_BAR_TRANSLUCENT is
     * just stored and does not touch the translucent flag.
     */
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";
    public static final String TITLE_BAR_NORMAL = "titlenormal";

    /**
     * 不显示标题栏和进度条
     */
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";

    /**
     * 不显示标题栏
     */
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";

    /**
     * show progress in title bar
     */
    public boolean showProgress = true;

    /**
     * btn visible
     */
    public boolean llBtnVisible = true;

    /**
     * 后退图标id
     */
    private int mBackIconId = R.drawable.bus_web_ic_home_indicator;

    /**
     * 分享图标id
     */
    private int mShareIconId = R.drawable.bus_ic_action_share;

    /**
     * search icon id
     */
    private int mSearchIconId = R.drawable.bus_ic_action_search;

    /**
     * 自定义后退图标id
     */
    private int mCustomBackIconId = R.drawable.bus_web_ic_home_indicator;

    /**
     * 关闭图标id
     */
    private int mCloseIconId = R.drawable.bus_web_ic_web_close;

    /**
     * 标题栏下进度条图标id
     */
    private int mProgressDrawableResId = R.drawable.bus_horizontal_progress;

    /**
     * 标题栏下拉刷新时文字的颜色
     */
    private int mPullTextColor = Color.parseColor("");

    /**
     * 标题栏下拉刷新时的背景
     */
    private int mPullBackgroundColor = Color.parseColor("");

    /**
     * 标题栏样式
     */
    private String mTitleBarStyle = TITLE_BAR_NORMAL;

    /**
     * 标题栏高度
     */
    private int mTitleHeight = -1;

    /**
     * title padding
     */
    private int mTitlePaddingLeft = -1;
    /**
     * Like the left padding, these stay -1 until setTitlePadding assigns all four sides at once;
     * there is no per-side setter.
     */
    private int mTitlePaddingTop = -1;
    private int mTitlePaddingRight = -1;
    private int mTitlePaddingBottom = -1;

    /**
     * 背景色
     */
    private int mBackgroudColor = 0xfffefefe;

    /**
     * 标题栏背景颜色
     */
    private int mTitleBackgroudColor = 0xfffcfcfc;

    /**
     * 标题栏的背景图
     */
    private Drawable mBackgroundDrawable;

    /**
     * 标题栏阴影图片id
     */
    private int mTitleShadowImgResId = R.drawable.bus_title_shadow;

    /**
     * 标题栏是否为透明模式
     */
    private boolean translucent;

    /**
     * 自定义的标题栏
     */
    private BaseTitleBar mDefaultTitleBar;

    /**
     * Example: with style ONLY_NO_TITLE_BAR this returns false even if showProgress is true, and
     * with TITLE_BAR_NORMAL it returns showProgress. A null style matches neither constant, so
     * showProgress decides.
     */
    public boolean isShowInnerTitleProgress() {
        if (NO_TITLE_BAR_AND_PROGRESS.equals(getTitleBarStyle()) || ONLY_NO_TITLE_BAR.equals(getTitleBarStyle())) {
            return false;
        }
        return showProgress;
    }

    /**
     * 获取titleBar的样式
     *
     * @return 样式
     */
    public String getTitleBarStyle() {
        return mTitleBarStyle;
    }

    /**
     * 设置titleBar样式
     *
     * @param style 样式
     */
    public void setTitleBarStyle(String style) {
        // No validation: any string, including null or an unknown value, is stored and then
        // treated like a normal title bar by both progress checks.
        mTitleBarStyle = style;
    }

    public int getTitleHeight() {
        // -1 until setTitleHeight is called.
        return mTitleHeight;
    }

    public void setTitleHeight(int value) {
        // The value is stored as given; no unit conversion happens here.
        mTitleHeight = value;
    }

    /**
     * The parameter order is left, top, right, bottom, the same as View.setPadding.
     */
    public void setTitlePadding(int left, int top, int right, int bottom) {
        mTitlePaddingLeft = left;
        mTitlePaddingTop = top;
        mTitlePaddingRight = right;
        mTitlePaddingBottom = bottom;
    }

    public int getTitlePaddingLeft() {
        return mTitlePaddingLeft;
    }

    public int getTitlePaddingTop() {
        return mTitlePaddingTop;
    }

    public int getTitlePaddingRight() {
        return mTitlePaddingRight;
    }

    public int getTitlePaddingBottom() {
        return mTitlePaddingBottom;
    }

    /**
     * 获取背景颜色
     *
     * @return color
     */
    public int getBackgroudColor() {
        // Defaults to 0xfffefefe, whose alpha byte ff makes it fully opaque.
        return mBackgroudColor;
    }

    /**
     * 背景颜色
     *
     * @param color 颜色
     */
    public void setBackgroudColor(int color) {
        mBackgroudColor = color;
    }

    /**
     * 获取自定义的标题栏
     *
     * @return 自定义的标题栏
     */
    public BaseTitleBar getDefaultTitleBar() {
        // Null until setDefaultTitleBar is called; the field holds whatever bar the caller passes,
        // never one built here.
        return mDefaultTitleBar;
    }

    /**
     * 设置自定的标题栏
     *
     * @param defaultTitleBar 标题栏
     */
    public void setDefaultTitleBar(BaseTitleBar defaultTitleBar) {
        // Passing null clears a previously set title bar.
        mDefaultTitleBar = defaultTitleBar;
    }

    /**
     * 获取标题栏背景颜色
     *
     * @return color
     */
    public int getTitleBackgroudColor() {
        return mTitleBackgroudColor;
    }

    /**
     * 设置标题栏的背景颜色
     *
     * @param color 颜色
     */
    public void setTitleBackgroudColor(int color) {
        mTitleBackgroudColor = color;
    }

    /**
     * 获取标题栏背景色图
     *
     * @return Drawable
     */
    public Drawable getBackgroundDrawable() {
        // Null until setBackgoundDrawable is called; there is no default drawable.
        return mBackgroundDrawable;
    }

    /**
     * Stores the reference itself, so later changes to that Drawable are visible through
     * getBackgroundDrawable.
     */
    public void setBackgoundDrawable(Drawable drawable) {
        mBackgroundDrawable = drawable;
    }

    /**
     * 获取后退图
     *
     * @return resid
     */
    public int getBackIconId() {
        // Starts with the same resource as getCustomBackIconId, but the two are stored separately,
        // so changing one leaves the other as it was.
        return mBackIconId;
    }

    /**
     * 设置后退图标id
     *
     * @param backIconId 图标id
     */
    public void setBackIconId(int backIconId) {
        mBackIconId = backIconId;
    }

    /**
     * 获取分享图标id
     *
     * @return 分享图标id
     */
    public int getShareIconId() {
        return mShareIconId;
    }

    /**
     * 分享图标id
     *
     * @param shareIconId 图片id
     */
    public void setShareIconId(int shareIconId) {
        mShareIconId = shareIconId;
    }

    /**
     * 获取搜索图标id
     *
     * @return 图标id
     */
    public int getSearchIconId() {
        return mSearchIconId;
    }

    /**
     * 设置搜索图标id
     *
     * @param searchIconId 图标id
     */
    public void setSearchIconId(int searchIconId) {
        mSearchIconId = searchIconId;
    }


    public int getCustomBackIconId() {
        return mCustomBackIconId;
    }

    public void setCustomBackIconId(int customBackIconId) {
        mCustomBackIconId = customBackIconId;
    }

    /**
     * 获取关闭图标id
     *
     * @return 关闭图标id
     */
    public int getCloseIconId() {
        return mCloseIconId;
    }

    /**
     * 设置关闭图标id
     *
     * @param closeIconId 图标id
     */
    public void setCloseIconId(int closeIconId) {
        mCloseIconId = closeIconId;
    }

    /**
     * 获取标题栏阴影图
     *
     * @return resid
     */
    public int getTitleShadowResId() {
        return mTitleShadowImgResId;
    }

    /**
     * 设置标题栏下阴影图标id
     *
     * @param titleShadowImgResId 资源id
     */
    public void setTitleShadowResId(int titleShadowImgResId) {
        mTitleShadowImgResId = titleShadowImgResId;
    }

    /**
     * 获取进度条图标id
     *
     * @return resid
     */
    public int getProgressDrawableResId() {
        return mProgressDrawableResId;
    }

    /**
     * 设置进度条id
     *
     * @param progressDrawableResId 资源id
     */
    public void setProgressDrawableResId(int progressDrawableResId) {
        mProgressDrawableResId = progressDrawableResId;
    }

    /**
     * 获取下拉刷新的文字颜色
     *
     * @return color
     */
    public int getPullTextColor() {
        // Parsed with Color.parseColor when the object is created; setPullTextColor replaces it
        // with a packed ARGB int.
        return mPullTextColor;
    }

    /**
     * 设置下拉刷新的文字颜色
     *
     * @param pullTextColor 文字色
     */
    public void setPullTextColor(int pullTextColor) {
        mPullTextColor = pullTextColor;
    }

    /**
     * 获取下拉刷新的背景颜色
     *
     * @return color
     */
    public int getPullBackgroundColor() {
        return mPullBackgroundColor;
    }

    /**
     * 设置下拉刷新的背景颜色
     *
     * @param pullBackgroundColor 颜色
     */
    public void setPullBackgroundColor(int pullBackgroundColor) {
        mPullBackgroundColor = pullBackgroundColor;
    }

    /**
     * 判断标题栏是否为透明模式
     *
     * @return true为透明模式
     */
    public boolean isTranslucent() {
        // Stored apart from the style string; choosing TITLE_BAR_TRANSLUCENT as the style does not
        // change this flag.
        return translucent;
    }

    /**
     * 设置标题栏是否为透明模式
     *
     * @param translucent true为透明模式
     */
    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
    }

    /**
     * 设置llbtn是否可见
     *
     * @param value true是可见
     */
    public void setLLBtnVisible(boolean value) {
        // Writes the public llBtnVisible field, so this setter and a direct field write have the
        // same effect.
        llBtnVisible = value;
    }

    /**
     * 判断进度条是否需要单独显示
     */
    public boolean needOverLayProgressBar() {
        // TextUtils.equals is null-safe, so a null style returns false. Only ONLY_NO_TITLE_BAR
        // returns true; NO_TITLE_BAR_AND_PROGRESS gives false here as well as in
        // isShowInnerTitleProgress.
        return TextUtils.equals(getTitleBarStyle(), ONLY_NO_TITLE_BAR);
    }
}
