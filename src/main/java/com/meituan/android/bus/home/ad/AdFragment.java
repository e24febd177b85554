/*
 * Builds a query with the single splash key, sends it through the bus Retrofit with the shared
 * scheduler transformer, and passes the splash entry to show; a request error runs done directly.
 * show either hands the image to Glide and posts done on the fragment's view, or runs done at
 * once. done is the only writer of adVisible, and onDestroyView disposes the request and removes a
 * pending done.
 */
package com.meituan.android.bus.home.ad;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.net.AdResourceService;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.bus.net.model.Response;
import com.meituan.android.bus.shangrao.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The start-up ad over the home screen: asks for the splash resource, shows its image for a few
 * seconds and then sets HomePageVM.adVisible to false. Without an ad it is done
 * at once.
 */
public class AdFragment extends Fragment {
    /**
     * The same key is sent in resourceKeys and looked up in the returned map.
     */
    private static final String AD_KEY = "splash";
    /**
     * Milliseconds the image stays before the posted done runs.
     */
    private static final long SHOW_MILLIS = 3000;
    private Disposable disposable;
    /**
     * Kept in one field so onDestroyView can remove exactly the callback that show posted.
     */
    private final Runnable done = new Runnable() {
        @Override
        public void run() {
            ViewModelProviders.of(getActivity()).get(HomePageVM.class).adVisible.setValue(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bus_home_ad, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Map<String, Object> params = new HashMap<>();
        params.put("resourceKeys", Collections.singletonList(AD_KEY));
        // A null data map and a missing key both become a null ad, which show treats as no ad.
        disposable = RetrofitManager.getInstance(getContext()).getBusRetrofit().create(AdResourceService.class)
                .queryAdResources(params)
                .compose(SchedulerProvider.getInstance().<Response<Map<String, AdData>>>schedulerTransformer())
                .subscribe(response -> show(response.data == null ? null : response.data.get(AD_KEY)), error -> done.run());
    }

    private void show(@Nullable AdData ad) {
        // Without a view there is nothing to draw into, but done still runs, so adVisible is set
        // even then.
        if (ad == null || TextUtils.isEmpty(ad.imageUrl) || getView() == null) {
            done.run();
            return;
        }
        Glide.with(this).load(ad.imageUrl).into((ImageView) getView().findViewById(R.id.ad_image));
        getView().postDelayed(done, SHOW_MILLIS);
    }

    @Override
    public void onDestroyView() {
        disposable.dispose();
        getView().removeCallbacks(done);
        super.onDestroyView();
    }
}
