/*
 * Checks that PageParams.wrapUrl returns the URL unchanged when a selected mapping matching it is
 * stored but the app's debug setting is left at its default.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.utils.thread.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageParamsUrlMappingTest {

    @Test
    public void selectedUrlMappingsStayUnusedWhileDebugIsOff() {
        Context context = RuntimeEnvironment.getApplication();
        // The selected mapping's before value is a prefix of the URL below, so a rewrite would
        // show up in the assertion if one happened.
        SpUtils.putString(context, UrlMappingActivity.SELECTED_KEY,
                "[{\"before\":\"https://a.example\",\"after\":\"http://b.example\",\"selected\":true}]");
        PageParams params = new PageParams(null);
        params.setUrl("https://a.example/bus?x=1");
        assertEquals("https://a.example/bus?x=1", params.wrapUrl(context));
    }
}
