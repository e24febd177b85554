/*
 * Checks that a report result removes only the queue entry whose id it carries. Two reports go
 * through a channel that is always ready and records each send. Flushing afterwards makes the
 * still-unanswered one go out again.
 */
package com.meituan.android.bus.tracker;

import static org.junit.Assert.assertEquals;

import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportQueueTest {

    @Test
    public void resultTakesOnlyItsOwnEntryOutOfTheSentOnes() {
        final List<ReportData> sent = new ArrayList<>();
        ReportQueue queue = new ReportQueue(new ReportChannel() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void send(ReportData reportData) {
                sent.add(reportData);
            }

            @Override
            public void start() {
            }
        });
        ReportData<String> first = new ReportData<>("first");
        ReportData<String> second = new ReportData<>("second");
        queue.enqueue(first);
        queue.enqueue(second);

        // Code "0" carrying only the first entry's id.
        queue.onReportResult(TrackerManager.getInstance().getGson().fromJson(
                "{\"code\":\"0\",\"id\":\"" + first.getId() + "\"}", ReportResult.class));
        // The second still waits for its result, so flushing puts it back to be sent again.
        queue.flushCache();
        queue.sendBatch();

        // The first two sends come from the enqueues; the extra second is the resend after flush
        // and sendBatch.
        assertEquals(Arrays.asList(first, second, second), sent);
    }
}
