/*
 * Turns accelerometer readings into shake callbacks with a small state machine: motion followed by
 * more than 500 ms of stillness fires ShakeListener.onShake once. onSensorChanged holds all the
 * logic, carrying the state, the last rounded reading, the stillSince timestamp and the
 * pendingShake flag between events. reset clears them so the next reading starts afresh, and
 * getInstance lazily creates one shared detector from the first context it is given.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

public final class ShakeDetector implements SensorEventListener {
    ShakeListener listener;
    SensorManager sensorManager;
    Sensor accelerometer;
    private int lastX;
    private int lastY;
    private int lastZ;
    private int threshold = 1;
    private long stillSince = 0;
    private boolean suspended = false;
    private boolean pendingShake = false;
    boolean disabled = false;
    /**
     * 0 means no reading yet, 1 still and 2 moving; the first reading after a reset only records
     * stillSince and moves to 1, because there is nothing yet to compare it with.
     */
    private int state = 0;
    private static ShakeDetector instance;

    public interface ShakeListener {
        void onShake();
    }

    void reset() {
        this.state = 0;
        this.pendingShake = false;
        this.lastX = 0;
        this.lastY = 0;
        this.lastZ = 0;
    }

    static ShakeDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ShakeDetector(context);
        }
        return instance;
    }

    private ShakeDetector(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor != null) {
            if (this.suspended) {
                // Every event that arrives while suspended wipes the state and the last reading,
                // so motion seen before suspension can never complete a shake after it.
                reset();
            } else if (event.sensor.getType() == 1) {
                int curX = (int) event.values[0];
                int curY = (int) event.values[1];
                int curZ = (int) event.values[2];
                Calendar cal = Calendar.getInstance();
                long timestamp = cal.getTimeInMillis();
                cal.get(Calendar.SECOND);
                if (this.state == 0) {
                    this.stillSince = timestamp;
                    this.state = 1;
                } else {
                    int deltaX = Math.abs(this.lastX - curX);
                    int deltaY = Math.abs(this.lastY - curY);
                    int deltaZ = Math.abs(this.lastZ - curZ);
                    // Motion is the distance between consecutive truncated readings: a change of
                    // (1,1,0) gives about 1.414 and counts, while (1,0,0) gives 1 and does not.
                    if (((double) Math.sqrt((deltaX * deltaX) + (deltaY * deltaY) + (deltaZ * deltaZ))) > 1.4d) {
                        this.state = 2;
                    } else {
                        // The first still reading after motion arms pendingShake and restarts the
                        // clock, and the callback fires on a later still reading more than 500 ms
                        // after that; motion in between sends state back to 2, so the clock
                        // restarts again.
                        if (this.state == 2) {
                            this.pendingShake = true;
                            this.stillSince = timestamp;
                        }
                        if (this.pendingShake && timestamp - this.stillSince > 500 && !this.suspended) {
                            this.pendingShake = false;
                            if (this.listener != null) {
                                this.listener.onShake();
                            }
                        }
                        this.state = 1;
                    }
                }
                this.lastX = curX;
                this.lastY = curY;
                this.lastZ = curZ;
            }
        }
    }
}
