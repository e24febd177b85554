package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.List;

/**
 * Registered by the scan screen in AUTO front-light mode: switches the torch on in the dark and
 * off again in bright light. The screen sets cameraManager and lightSensor.
 */
final class AmbientLightManager implements SensorEventListener {
    /**
     * In lux, the same low-light level as LightSensorHelper.
     */
    private static final float TOO_DARK_LUX = 10.0f;
    private static final float BRIGHT_ENOUGH_LUX = 100.0f;
    final Context context;
    CameraManager cameraManager;
    Sensor lightSensor;

    AmbientLightManager(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        if (cameraManager == null || cameraManager.camera == null) {
            return;
        }
        if (lux <= TOO_DARK_LUX) {
            setFlashMode(cameraManager.camera, Camera.Parameters.FLASH_MODE_TORCH);
        } else if (lux >= BRIGHT_ENOUGH_LUX) {
            setFlashMode(cameraManager.camera, Camera.Parameters.FLASH_MODE_OFF);
        }
    }

    private static void setFlashMode(Camera camera, String mode) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
