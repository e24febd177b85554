/*
 * Shows an editable list of URL mappings with a checkbox per entry, and keeps two lists in storage
 * through SpUtils: every mapping as JSON under SHOW_KEY and the checked ones under SELECTED_KEY.
 * onCreate calls loadMappings, which rebuilds both lists from storage, appends the built-in pairs
 * and copies selection onto matching entries, and then builds the adapter over allMappings.
 * Checkbox changes go through setItemSelected and saveSelected. addMapping validates a new pair
 * when its dialog closes and saves the full list, and removeAllMapping clears the selection. Both
 * use adapter, so they rely on onCreate having run.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.StatusBarActivity;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.bus.utils.storage.JsonUtils;
import com.meituan.android.bus.utils.thread.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends StatusBarActivity {

    /**
     * Storage keys: SHOW_KEY holds the full list and SELECTED_KEY the checked subset, each as a
     * JSON array of UrlMapItem.
     */
    private static final String SHOW_KEY = "url_mapping_show";
    public static final String SELECTED_KEY = "url_mapping_sel";

    transient Button buttonOne;
    transient Context contextOne;
    transient Button buttonTwo;
    transient Button buttonThree;
    transient Activity hostActivity;
    transient Button buttonFour;
    transient Context contextTwo;
    transient Context contextThree;

    /**
     * Backs the adapter. It holds stored entries first, then any built-in pair not already
     * present; addItem keeps duplicates out.
     */
    private List<UrlMapItem> allMappings = new ArrayList<>();
    /**
     * Holds the checked entries. setItemSelected keeps it in step with each item's selected flag,
     * and membership is judged by before and after only.
     */
    private List<UrlMapItem> selectedMappings = new ArrayList<>();

    /**
     * Created in onCreate; addMapping and removeAllMapping call notifyDataSetChanged on it.
     */
    private BaseAdapter adapter;


    transient Calendar calendarOne = Calendar.getInstance();
    transient Calendar calendarTwo = Calendar.getInstance();
    transient Calendar calendarThree = Calendar.getInstance();
    transient Integer defaultCount = 5;


    /**
     * Writes the whole selected list as JSON, replacing the previous value; it is called after
     * every checkbox change.
     */
    private void saveSelected(){
        SpUtils.putString(this,SELECTED_KEY,new Gson().toJson(selectedMappings));
    }

    public static Object buildHiddenViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return  null;
    }

    static Object buildExtraViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        return  null;
    }

    private void buildLabelViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    public static Object logDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return  null;
    }

    private Object buildPlainView(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return  null;
    }

    /**
     * Goes through addItem, so a built-in pair already in the stored list is not added twice.
     */
    private void loadDefaultMappings(){
        addItem(new UrlMapItem("https://i.app.example/awp/quic/bus", "http://quic-bus-test.awp.internal.example"));
        addItem(new UrlMapItem("https://i.app.example/awp", "http://awp.hfe.st.app.example"));
    }

    public static int buildViewPair(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return 0;
    }

    private int buildFormattedView(){
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    private int buildMixedViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return  -1;
    }


    /**
     * Rebuilds allMappings and selectedMappings from storage, then marks each entry of allMappings
     * that equals a stored selection.
     */
    private void loadMappings() {
        // Cleared first so that a repeated call does not append a second copy of every entry.
        allMappings.clear();
        // load show map
        String jsonString = SpUtils.getString(this,SHOW_KEY,"");
        // The defaults load inside this try, so if reading the stored list throws, the built-in
        // pairs are not added on this load.
        try {
            // An empty string is the fallback when nothing was saved; in that case only the
            // defaults load.
            if (!TextUtils.isEmpty(jsonString)) {
                List<UrlMapItem> show = JsonUtils.fromJson(jsonString, new TypeToken<List<UrlMapItem>>() {});
                // The null check guards against a null result from JsonUtils.fromJson before
                // addAll.
                if (show != null)
                    allMappings.addAll(show);
            }

            // load defaults
            loadDefaultMappings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // load selected map
        selectedMappings.clear();
        // Selections are read separately, so a failure here leaves selectedMappings empty without
        // touching allMappings.
        jsonString = SpUtils.getString(this,SELECTED_KEY,"");
        try {
            if (!TextUtils.isEmpty(jsonString)) {
                List<UrlMapItem> sel = JsonUtils.fromJson(jsonString, new TypeToken<List<UrlMapItem>>() {});
                if (sel != null)
                    selectedMappings.addAll(sel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // keep consistency
        for (UrlMapItem s : selectedMappings) {
            // Matches by equals, so a selection saved as (a, b) marks every (a, b) entry in
            // allMappings, whatever its stored flag. This loop only ever sets flags to true, never
            // clears them.
            for (UrlMapItem i : allMappings) {
                if (s.equals(i)) {
                    i.selected = true;
                    s.selected = true;
                }
            }
        }
    }

    /**
     * Skips the item if an equal before/after pair is already listed; contains is a linear scan.
     */
    private void addItem(UrlMapItem item){
        if (!allMappings.contains(item))
            allMappings.add(item);
    }

    public static int buildViewTriple(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Writes allMappings as JSON. Because selected is not transient, each entry's current flag is
     * stored too.
     */
    private void saveMappings() {
        SpUtils.putString(this,SHOW_KEY,new Gson().toJson(allMappings));
    }

    @Keep
    public void addMapping(View v){

        // 带标题的对话框
        AlertDialog.Builder bb = new AlertDialog.Builder(this)
                .setView(R.layout.bus_debug_url_mapping_add)
                .setTitle("请输入域名映射");

        // The pair is read in the dismiss listener, so it runs on every way the dialog closes, not
        // only on a confirm button.
        final AlertDialog dialog = bb.create();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Looked up on the dialog after it closes; if the layout lacks either id, nothing
                // is added.
                final EditText before = dialog.findViewById(R.id.before);
                final EditText after = dialog.findViewById(R.id.after);
                if(before == null || after == null)
                    return;
                try{
                    final Editable b = before.getText();
                    final Editable a = after.getText();
                    final Pattern p = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$");

                    // Both sides must match; otherwise the dialog closes with nothing added and no
                    // message.
                    if(p.matcher(b).matches() && p.matcher(a).matches()){
                        // The trimmed text is stored, and addItem drops the pair if it is already
                        // listed.
                        addItem(new UrlMapItem(b.toString().trim(),a.toString().trim()));
                        saveMappings();
                        // Refreshes the list so the new row appears.
                        adapter.notifyDataSetChanged();
                    }

                }catch (Exception e){

                }
            }
        });
        dialog.show();
    }

    /**
     * Clears the selection in memory and every item's flag, and removes SELECTED_KEY from storage;
     * the list under SHOW_KEY is not rewritten here.
     */
    @Keep
    public void removeAllMapping(View v){
        selectedMappings.clear();
        for (UrlMapItem m : allMappings) {
            m.selected = false;
        }
        SpUtils.remove(this,SELECTED_KEY);
        adapter.notifyDataSetChanged();
    }

    public int buildManyViews(){
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return -1;
    }

    /**
     * loadMappings must run before the adapter is set, because the adapter reads allMappings
     * directly.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_debug_url_mapping);

        loadMappings();
        ListView listView = findViewById(R.id.lv);
        adapter =new BaseAdapter() {
            @Override
            public int getCount() {
                return allMappings.size();
            }

            @Override
            public Object getItem(int position) {
                return allMappings.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            // Sets the item's flag and adds it to or removes it from selectedMappings. The
            // contains check stops duplicates, and remove drops the first equal pair.
            private void setItemSelected(UrlMapItem i,boolean selected){
                i.selected = selected;
                if(i.selected){
                    if(!selectedMappings.contains(i))
                        selectedMappings.add(i);
                }else{
                    selectedMappings.remove(i);
                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh row is inflated on every call and convertView is not reused, so no
                // listener from an earlier row carries over.
                View v = View.inflate(UrlMappingActivity.this, R.layout.bus_debug_url_mapping_item,null);
                final UrlMapItem i = (UrlMapItem) getItem(position);

                TextView before = v.findViewById(R.id.before);
                before.setText( i.before);
                TextView after = v.findViewById(R.id.after);
                after.setText(i.after);

                CheckBox cb = v.findViewById(R.id.cb);
                // The checked state is set before the listener is attached, so restoring it does
                // not trigger a save.
                cb.setChecked(i.selected);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each toggle updates selectedMappings and writes it out at once.
                        setItemSelected(i,isChecked);
                        saveSelected();
                    }
                });
                return v;
            }
        };
        listView.setAdapter(adapter);
    }
}
