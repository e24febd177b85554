/*
 * Samples the default light sensor to decide whether the scene is dark, calling back at most once.
 * registerLightListener does nothing when the device has no light sensor. Otherwise the listener
 * unregisters itself on the first dark reading or after enough bright ones.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

public final class LightSensorHelper {
    private static final float LOW_LIGHT = 10;
    private static final int SAMPLE_RATE = 20;

    public static void registerLightListener(Context context, LightCallback callback) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (lightSensor != null) {
            sensorManager.registerListener(new LightSensorListener(sensorManager, callback), lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    static final class LightSensorListener implements SensorEventListener {
        SensorManager sensorManager;
        /**
         * Held weakly, so if the callback has already been collected when a dark reading arrives,
         * nothing is called.
         */
        private WeakReference<LightCallback> callbackRef;
        private int count;

        private LightSensorListener(SensorManager sensorManager, LightCallback callback) {
            callbackRef = new WeakReference<>(callback);
            this.sensorManager = sensorManager;
        }

        @Override
        public final void onSensorChanged(SensorEvent event) {
            // Readings above 10 count as bright, and so does NaN, since Float.compare orders it
            // highest; exactly 10 or less is dark.
            if (Float.compare(event.values[0], LOW_LIGHT) > 0) {
                // Give up after too many bright samples.
                if (++count > SAMPLE_RATE) {
                    sensorManager.unregisterListener(this);
                }
            } else {
                sensorManager.unregisterListener(this);
                LightCallback callback = callbackRef.get();
                if (callback != null) {
                    callback.onLowLight();
                }
            }
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    public interface LightCallback {
        void onLowLight();
    }
}
