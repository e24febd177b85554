/*
 * A thin Fragment shell around WebCompat. onCreate builds a WebCompat with a new WebCompatCallback
 * and initializes it with the host activity and the fragment arguments. The lifecycle, result,
 * permission, visibility and back events this fragment overrides are then passed on to it. The
 * view comes from WebCompat.createView, so the web content is placed in whatever container the
 * fragment is added to.
 */
package com.meituan.android.bus.web.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.bus.web.core.compat.WebCompat;
import com.meituan.android.bus.web.core.compat.WebCompatCallback;

@Keep
public class WebFragment extends Fragment {
    private WebCompat mWebCompat;

    protected void finishActivitySafety() {
        // Finishes the host only while the fragment is attached and its activity is non-null;
        // otherwise the call does nothing.
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mWebCompat.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This forward and the back, hidden and permission forwards skip the call when mWebCompat
        // is null. The other lifecycle forwards call it directly and rely on onCreate having run.
        if (null != mWebCompat) {
            mWebCompat.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This is not a Fragment callback. WebActivity calls it in place of its own back handling, so
     * any closing of the page or activity is left to WebCompat.
     */
    public void onBackPressed() {
        if (null != mWebCompat) {
            mWebCompat.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebCompatCallback callback = new WebCompatCallback();
        mWebCompat = new WebCompat(callback);
        mWebCompat.init(getActivity(), getArguments());
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container, no view is created and WebCompat.createView is not called.
        if (container == null) {
            return null;
        }
        return mWebCompat.createView(inflater, container);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebCompat.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (null != mWebCompat) {
            mWebCompat.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebCompat.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != mWebCompat) {
            mWebCompat.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebCompat.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mWebCompat.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mWebCompat.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mWebCompat.onStop();
    }
}
