/*
 * Two Robolectric checks of the debug tools; controller holds whichever activity a test built, so
 * the @After method can close it. The first shows that neither DebugActivity.tryOpen nor a direct
 * launch opens the debug screen. The second hosts DebugPanelFragment in a plain Activity, saves
 * its fields into the bus_debug_config preferences, and follows one request from the bus Retrofit
 * to a local server, showing that the saved test address replaces the base host and that the path
 * arrives with ci=7 still first in the query, then checks the URL-mapping button.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.shangrao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        controller.close();
    }

    @Test
    public void debugScreenStaysClosedInThisBuild() {
        Context context = RuntimeEnvironment.getApplication();
        // Even after five calls getNextStartedActivity returns null, so none of them started an
        // activity.
        for (int i = 0; i < 5; i++) {
            DebugActivity.tryOpen(context);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        controller = Robolectric.buildActivity(DebugActivity.class).setup();
        // Launched directly, the activity finishes during setup and never adds a fragment to
        // R.id.content.
        assertTrue(controller.get().isFinishing());
        assertNull(controller.get().getFragmentManager().findFragmentById(R.id.content));
    }

    @Test
    public void panelSettingsReachTheRequest() throws Exception {
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, new DebugPanelFragment()).commit();
        activity.getFragmentManager().executePendingTransactions();
        EditText apiTest = activity.findViewById(R.id.api_test);
        View save = activity.findViewById(R.id.save);
        SharedPreferences preferences = activity.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);

        // An address without a scheme is not saved: the interceptor could not swap it in.
        apiTest.setText("127.0.0.3");
        save.performClick();
        assertFalse(preferences.contains("api_test"));

        ((CheckBox) activity.findViewById(R.id.homepage_tab)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.host_flag_test)).setChecked(true);
        // The padded value now saves, and the same click stores the checked tab box and the test
        // host radio as hostFlag "2".
        apiTest.setText(" http://127.0.0.3 ");
        save.performClick();
        assertTrue(preferences.getBoolean("homepage_tab", false));
        assertEquals("2", preferences.getString("hostFlag", null));

        StandInServer server = StandInServer.start("127.0.0.3");
        try {
            Retrofit retrofit = RetrofitManager.getInstance(activity).getBusRetrofit();
            try (Response response = retrofit.callFactory()
                    .newCall(new Request.Builder().url(retrofit.baseUrl().resolve("/bus/line?ci=7")).build())
                    .execute()) {
                // The request behind the response names the saved host, not the base URL's own.
                assertEquals("127.0.0.3", response.request().url().host());
            }
            StandInServer.Taken taken = server.taken().get(0);
            assertEquals("/bus/line", taken.path);
            // The message argument prints the whole query if the prefix check fails.
            assertTrue(taken.query, taken.query.startsWith("ci=7&version=1.0.6&"));
        } finally {
            server.stop();
        }

        // The button's click starts UrlMappingActivity, checked through the next intent the shadow
        // recorded.
        activity.findViewById(R.id.url_mapping).performClick();
        assertEquals(UrlMappingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
