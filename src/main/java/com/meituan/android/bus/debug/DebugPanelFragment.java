/*
 * Builds the debug panel from the "bus_debug_config" preferences and writes edits back when save
 * is pressed. onCreateView fills the checkbox, the address field and the host radio group from the
 * stored values. The save listener checks the address, then stores all three in one editor and
 * shows a toast. A second button opens UrlMappingActivity. Both listeners share the one
 * preferences object captured when the view is made.
 */
package com.meituan.android.bus.debug;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.shangrao.R;

/**
 * The debug screen's panel: writes the "bus_debug_config" settings that the app reads (homepage_tab
 * and api_test in net/RequestParamInterceptor, hostFlag in face/FaceVerifier) and opens the URL
 * mappings.
 */
public class DebugPanelFragment extends Fragment {

    /**
     * Package-private, so any class in this package can open the same preferences file by this
     * name.
     */
    static final String PREFS_NAME = "bus_debug_config";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.bus_debug_panel, container, false);
        final SharedPreferences preferences = inflater.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        final CheckBox homepageTab = view.findViewById(R.id.homepage_tab);
        final EditText apiTest = view.findViewById(R.id.api_test);
        final RadioGroup hostFlag = view.findViewById(R.id.host_flag);
        homepageTab.setChecked(preferences.getBoolean("homepage_tab", false));
        // An absent address restores as empty. The host radio button is then found by its tag,
        // matched against the stored hostFlag string (default "0"), so each stored value needs a
        // button carrying that tag.
        apiTest.setText(preferences.getString("api_test", ""));
        ((RadioButton) hostFlag.findViewWithTag(preferences.getString("hostFlag", "0"))).setChecked(true);

        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = apiTest.getText().toString().trim();
                Uri uri = Uri.parse(address);
                // RequestParamInterceptor swaps in this address's scheme and host, so it needs both.
                if (!address.isEmpty() && (uri.getScheme() == null || uri.getHost() == null)) {
                    // The error shows on the field itself and nothing at all is written.
                    apiTest.setError(getString(R.string.bus_debug_api_test));
                    return;
                }
                // The host flag is saved as the tag of the checked button, the same value the
                // restore step looks up.
                preferences.edit()
                        .putBoolean("homepage_tab", homepageTab.isChecked())
                        .putString("api_test", address)
                        .putString("hostFlag", (String) hostFlag.findViewById(hostFlag.getCheckedRadioButtonId()).getTag())
                        .apply();
                // The toast follows apply, which queues the write without waiting for it to reach
                // disk.
                ToastUtils.showToast(v.getContext(), R.string.bus_debug_saved);
            }
        });
        view.findViewById(R.id.url_mapping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), UrlMappingActivity.class));
            }
        });
        return view;
    }
}
