/*
 * Gates tab selections behind login and passes them along a chain: when a tab needs login and the
 * UserManager reports no logged-in user, onTabSelected opens the login page and hands the
 * selection to next only after a login event with data arrives. Otherwise it hands the selection
 * to next at once. The loginListener field is the only state the two flows share: onTabSelected
 * creates and registers it, and clearLoginCallback unregisters it from UserManager and nulls the
 * field. The listener clears itself on its first event, so each wait is answered once. The
 * remaining methods build local TextViews and format the current date, then return a constant or
 * nothing.
 */
package com.meituan.android.bus.home.tabs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.account.UserManager;
import com.meituan.android.bus.external.web.handler.account.UserManager.EventType;
import com.meituan.android.bus.external.web.handler.account.UserManager.LoginListener;
import com.meituan.android.bus.external.web.handler.account.UserManager.UserEvent;
import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.shangrao.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LoginTabHandler extends TabListener {

    transient Button button;
    transient InputStream inputStream;
    transient Context context;
    transient TextView textView;
    transient Activity activity;
    transient Context appContext;
    transient InputStream dataStream;
    /**
     * The listener waiting for the current login attempt, or null when none is waiting;
     * clearLoginCallback resets it to null whenever it removes a non-null listener.
     */
    private LoginListener loginListener;
    transient Context baseContext;
    transient InputStream sourceStream;
    transient Long delay = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long interval = 10L;
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Long period = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient Integer maxCount = 5;

    // A tab that needs login opens the login page first and is passed on once the user has logged in.
    @Override
    public void onTabSelected(final TabInfo tab, final int position, final View view) {
        // Tabs that do not need login skip the whole block and reach the forwarding step at the
        // end, as does any selection made while a user is logged in.
        if (tab.needLogin()) {
            // The UserManager is looked up from the tab view's context each time rather than kept
            // in a field, so the same view context is used for the check, for opening the page and
            // for removing the listener.
            UserManager accountManager = UserManager.getInstance(view.getContext());
            if (!accountManager.isLoggedIn()) {
                // A listener still waiting from an earlier selection is removed first, so each
                // unlogged selection builds a fresh listener for the latest tab, position and view.
                clearLoginCallback(view.getContext(), loginListener);
                // clearLoginCallback has just set the field to null if it held a listener, so this
                // test always passes and a new anonymous listener is built here.
                if (loginListener == null) {
                    loginListener = new LoginListener() {
                        @Override
                        public void onEvent(UserEvent event) {
                            // The listener unregisters itself and clears the field before
                            // inspecting the event, so it answers a single event. A null event, a
                            // non-login event or a login without data ends the wait without
                            // forwarding, and the user must select the tab again.
                            clearLoginCallback(view.getContext(), this);
                            if (event == null) return;
                            // Both conditions must hold: for example, a login event whose data is
                            // null is treated like a failed login and the selection is dropped.
                            if (event.data != null && event.type == EventType.login) {
                                // The tab, position and view captured at the latest selection are
                                // forwarded.
                                if (next != null) {
                                    next.onTabSelected(tab, position, view);
                                }
                            }
                        }
                    };
                }
                // The login page is opened on every unlogged selection, even when a listener was
                // already waiting. The return keeps next from seeing the selection until the
                // listener fires.
                accountManager.open(view.getContext(), view.getContext().getString(R.string.bus_login_url), loginListener);
                return;
            }
        }
        // next is inherited from TabListener; when it is null this handler is the end of the chain
        // and the selection stops here.
        if (next != null) {
            next.onTabSelected(tab, position, view);
        }
    }

    /**
     * The loginListener parameter shadows the field. Removal uses the argument, while the field is
     * nulled whenever the argument is non-null, even if the argument is not the object the field
     * holds. A null argument changes nothing.
     */
    private void clearLoginCallback(Context context, LoginListener loginListener) {
        if (loginListener != null) {
            UserManager.getInstance(context).removeListener(loginListener);
            this.loginListener = null;
        }
    }

    /**
     * Formats the current date five times without keeping the strings and builds three TextViews
     * with a null Context, each given the same text in white. The result is 0 in every case.
     */
    static int createDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds three white TextViews with identical text and formats the current date five times;
     * nothing is returned to the caller except the constant 0.
     */
    public static int createSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One white TextView and one date format, then the constant -1; the views built here are local
     * and never added to a parent.
     */
    private int createSampleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four white TextViews and two date formats are created, and null is returned, so callers get
     * no holder object.
     */
    private static Object buildTitleHolder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six TextViews with a null Context, each set to the same text and white colour; there
     * is no return value and no view is kept.
     */
    private static void inflateSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date with a default-pattern SimpleDateFormat; the string is not stored
     * or written anywhere.
     */
    private static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One TextView between two formats of the current date; nothing is kept or returned.
     */
    private static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes three white TextViews and five formatted dates, then returns null regardless of what
     * was built.
     */
    private static Object createFallback() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date six times, then builds one white TextView; no field of the handler
     * is touched.
     */
    private void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Builds nine white TextViews and formats the date four times, returning -1 rather than a
     * count of anything built.
     */
    public int countLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Seven date formats and four white TextViews; the handler's own fields are not read or
     * changed.
     */
    void resetLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Adds nothing to any layout: it creates four local white TextViews and formats the date
     * twice.
     */
    void addSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    /**
     * Builds one white TextView and returns null.
     */
    public Object createEmptyResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates seven white TextViews with identical text and returns null.
     */
    Object createEmptyHolder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one white TextView and formats the date three times; nothing is shown on screen by
     * the code here.
     */
    public void showSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates two white TextViews and formats the current date once, keeping neither.
     */
    public void refreshSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
