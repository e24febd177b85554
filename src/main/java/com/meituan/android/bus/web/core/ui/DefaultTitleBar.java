/*
 * Supplies the default title area of a BaseTitleBar: createTitleContent builds a DefaultTitleView
 * from a layout holding a title text and an icon. Taps on either child reach one onClick, which
 * first sends a JSON action event to actionListener and then calls the stored click listener.
 * setTitle always shows the text child, hides the icon, and renders the title as HTML where it
 * can.
 */
package com.meituan.android.bus.web.core.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.R;

import mt.protect.Installer;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultTitleBar extends BaseTitleBar {

    public DefaultTitleBar(Context context) {
        super(context);
    }

    public DefaultTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final TitleContent createTitleContent() {
        return new DefaultTitleView(getContext());
    }

    /**
     * A non-static inner class, so each view keeps a reference to the DefaultTitleBar that created
     * it.
     */
    final class DefaultTitleView extends FrameLayout implements ITitleContent, View.OnClickListener {
        private TextView titleView;
        private ImageView iconView;
        private boolean detached = false;
        private OnClickListener clickListener;
        private String title;

        public DefaultTitleView(@NonNull Context context) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.bus_web_title_content_default, this, true);
            titleView = (TextView) view.findViewById(R.id.tv_titans_title_content);
            iconView = (ImageView) view.findViewById(R.id.iv_titans_title_content);
            // Both children send taps to this view's onClick, so one stored listener covers either
            // of them.
            iconView.setOnClickListener(this);
            titleView.setOnClickListener(this);
        }

        @Override
        public void setTitle(final String title) {

            iconView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);

            try {
                // Null or empty input is stored as "", so getTitle no longer returns null after
                // setTitle.
                if (TextUtils.isEmpty(title)) {
                    this.title = "";
                } else {
                    this.title = title;
                }
                boolean bool;
                // Html.fromHtml runs only when the title contains neither string returned by
                // Installer.decodeString; any exception in this block falls back to showing the
                // title as plain text.
                bool = this.title.contains(Installer.decodeString(""));
                if (!bool) {
                    bool = this.title.contains(Installer.decodeString(""));
                    if (!bool) {
                        titleView.setText(Html.fromHtml(this.title));

                        return;
                    }
                }
            } catch (Exception localException) {
                titleView.setText(this.title);
            }
        }

        /**
         * Stores the listener instead of registering it on the frame itself, so it fires through
         * onClick when either child is tapped; setClickListener does the same.
         */
        @Override
        public void setOnClickListener(OnClickListener listener) {
            this.clickListener = listener;
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            this.detached = false;
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            this.detached = true;
        }

        @Override
        public void onClick(View v) {
            // The action event always carries status "action" and is sent before clickListener, so
            // the action listener sees each tap first.
            if (actionListener != null) {
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("status", "action");
                } catch (JSONException e) {
                    // nothing
                }
                actionListener.onAction(jsonObject);
            }
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }

        @Override
        public String getTitle() {
            // Null until setTitle is first called.
            return title;
        }

        @Override
        public void setClickListener(OnClickListener listener) {
            this.clickListener = listener;
        }
    }

}
