/*
 * Turns sensor readings into shake callbacks. Events are sampled at most once every 100 ms, and
 * the change in the three axis values since the last sampled event is turned into a speed. Above a
 * threshold, the device vibrates for 500 ms and the listener's onShake is called. The previous
 * reading and its time are kept in instance fields, so each instance tracks a single stream of
 * events. The owner must register it as a SensorEventListener and unregister it again.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.ContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShakeDetector implements SensorEventListener {

    /**
     * Events arriving sooner than this after the last sampled one are dropped. This also keeps
     * timeDiff at 100 or more, so the speed division never divides by zero.
     */
    private static final int MIN_INTERVAL_MS = 100;

    private ShakeListener listener;
    /**
     * Starts at 0, so the first event always passes the interval check, with timeDiff equal to the
     * current epoch time. Its speed is therefore tiny, and the first event never triggers a shake.
     */
    private long lastTimestamp;
    /**
     * Last sampled axis values, all 0 at first, so the first delta is the raw reading itself.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    transient TextView statusView;
    transient Button actionButton;

    static int countTextViews() {
        TextView messageView40 = new TextView(null);
        messageView40.setText("12331");
        messageView40.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    void refreshViews() {
        new SimpleDateFormat().format(new Date());
        TextView messageView41 = new TextView(null);
        messageView41.setText("12331");
        messageView41.setTextColor(Color.WHITE);
        TextView messageView42 = new TextView(null);
        messageView42.setText("12331");
        messageView42.setTextColor(Color.WHITE);
        TextView messageView43 = new TextView(null);
        messageView43.setText("12331");
        messageView43.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView44 = new TextView(null);
        messageView44.setText("12331");
        messageView44.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The listener must be non-null, because onSensorChanged calls it without a check whenever a
     * shake is detected.
     */
    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Wall-clock time. If the clock is set backwards, timeDiff goes negative and events are
        // dropped until the clock passes lastTimestamp again.
        long current = System.currentTimeMillis();
        long timeDiff = current - lastTimestamp;
        if (timeDiff < MIN_INTERVAL_MS) {
            return;
        }
        // Updated only for sampled events, so a dropped event does not restart the 100 ms
        // interval.
        lastTimestamp = current;
        // Reads the first three values as the x, y and z axes, so the registered sensor must
        // report at least three values.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = x - lastX;
        float dy = y - lastY;
        float dz = z - lastZ;
        // Stored after the deltas are taken, so the next sample compares against this reading.
        lastX = x;
        lastY = y;
        lastZ = z;
        // Example: a change of (3, 4, 0) over 100 ms has magnitude 5, and 5 / 100 * 10000 = 500,
        // below the threshold. A change of magnitude 20 over 100 ms gives exactly 2000, which
        // still does not pass, because the test is strictly greater. A shake needs more than 20
        // units of change per 100 ms.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz) / timeDiff * 10000;
        if ((float) speed > 2000) {
            // The vibrator is taken from the application context held by ContextHolder. Vibrating
            // requires the VIBRATE permission.
            Vibrator vibrator = (Vibrator) ContextHolder.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);
            // Called on the thread that delivers sensor events, which is the main thread unless a
            // handler was given when the listener was registered.
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Receives one call for each detected shake. A continuing shake can call it again every 100 ms
     * or so.
     */
    public interface ShakeListener {
        void onShake();
    }
}
