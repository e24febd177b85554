/*
 * Declares the fragment-style callbacks a web host receives from the screen embedding it: creation
 * of the host and its view, start, resume, pause, stop and destroy, plus hidden-state changes,
 * saved state, activity and permission results, and back presses. onCreateView returns the view
 * the embedding screen shows.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment-style lifecycle that WebFragment and SuperWebLayout hand on to their web host.
 */
public interface ILifecycle {
    void onCreate(Context context, Bundle savedInstanceState);

    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    void onViewCreated(@NonNull View view);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onHiddenChanged(boolean hidden);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();
}
