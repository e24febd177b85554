/*
 * Opens the device's SMS composer from a web page's bridge request. exec reads the "recipients"
 * and "content" arguments, builds an ACTION_SENDTO intent on an "smsto:" URI with the content in
 * the "sms_body" extra, and starts it through the host. Nothing happens when the host is missing
 * or the content is empty, and a failed launch shows a toast telling the user that no SMS client
 * is installed. exec sends no callback to the page on any of its paths.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * H5打开发送短信的界面
 */
public class SendSmsHandler extends BaseHandler {

    transient String sampleText = new String("a");
    transient Integer sizeLimit = 5;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Activity label;
    transient TextView goView;
    transient Button extraButton;
    transient Activity tempActivity;
    transient InputStream cachedStream;
    transient Button sendButton;
    transient InputStream fallbackStream;

    public SendSmsHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    static int countViews() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        return 0;
    }

    private static Object placeholderObject() {
        TextView initialView = new TextView(null);
        initialView.setText("12331");
        initialView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        return null;
    }

    Object buildViewsObject() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        return null;
    }

    public static void renderSampleLabels() {
        TextView initialView = new TextView(null);
        initialView.setText("12331");
        initialView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
    }

    public static int stampCount() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return 0;
    }

    public int sampleIndex() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        fourthFormat.format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        return -1;
    }

    int sampleCount() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        return -1;
    }

    Object fallbackObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return null;
    }

    Object extObject() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        return null;
    }

    Object goObject() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return null;
    }

    public void refreshSamples() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        TextView sixthView = new TextView(null);
        sixthView.setText("12331");
        sixthView.setTextColor(Color.WHITE);
        TextView seventhView = new TextView(null);
        seventhView.setText("12331");
        seventhView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView eighthView = new TextView(null);
        eighthView.setText("12331");
        eighthView.setTextColor(Color.WHITE);
    }

    /**
     * Builds and starts the SMS compose intent. For recipients "123" and content "hi", it starts
     * ACTION_SENDTO on "smsto:123" with sms_body "hi".
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        //短信接收者
        String recipients = bridgeTransferData.argsJson.optString("recipients");
        //短信内容
        String content = bridgeTransferData.argsJson.optString("content");
        // optString gives "" for missing keys, so a request without "content" ends here silently,
        // and the page receives no error.
        if (getSuperWebHost() == null || TextUtils.isEmpty(content)) {
            return;
        }
        // An empty recipients value yields the bare URI "smsto:", which opens the composer with no
        // recipient filled in. Multiple recipients pass through exactly as the page wrote them.
        Uri dataUri = Uri.parse("smsto:" + (TextUtils.isEmpty(recipients) ? "" : recipients));
        // ACTION_SENDTO with an "smsto:" URI is matched only by apps that handle SMS, so the user
        // is not offered unrelated sharing targets.
        Intent intent = new Intent(Intent.ACTION_SENDTO, dataUri);
        // "sms_body" is the extra that SMS apps read to pre-fill the message text. The content is
        // handed over as-is, so the user can still edit it before sending.
        intent.putExtra("sms_body", content);
        // When no activity matches, startActivity throws. The catch turns that into a toast, so
        // the failure never reaches the page as an error.
        try {
            getSuperWebHost().startActivity(intent);
        } catch (Exception e) {
            // getContext on the host supplies the context for the toast, since the handler itself
            // has none. The host was already checked for null above, so this call can rely on it.
            ToastUtils.showToast(getSuperWebHost().getContext(), "您尚未安装短信客户端");
        }
    }
}
