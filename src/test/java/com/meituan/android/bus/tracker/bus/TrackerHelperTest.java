/*
 * Checks that the report page URL points at the bundled asset until a report file exists in the
 * cache directory, then at that file.
 */
package com.meituan.android.bus.tracker.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TrackerHelperTest {

    @Test
    public void reportUrlIsTheCachedReportOnceThereIsOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("file:///android_asset/report.html", TrackerHelper.getReportUrl(context));

        File cached = new File(context.getCacheDir(), "tracker/report.html");
        // Both calls must return true, so the tracker folder must not exist before the test.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        assertEquals("file://" + cached.getPath(), TrackerHelper.getReportUrl(context));
    }
}
