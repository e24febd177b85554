/*
 * Runs a camera scanning screen; subclasses supply onPermissionDenied and may override
 * onScanResult and onCameraFailed. onResume builds a fresh CameraManager and either starts the
 * camera at once or waits for surfaceCreated. initCamera checks the camera permission, opens the
 * driver, creates the DecodeThread that DecodeHandler reaches through getDecodeHandler, and starts
 * light sensing that turns the flash on in the dark. Results arrive through handleScanResult.
 * onPause stops the decode thread, drops pending result messages, unregisters ambient light
 * sensing and closes the camera.
 */
package com.meituan.android.bus.scanqr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

abstract class QrCaptureActivity extends Activity implements
        ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback, CaptureHost {
    private static final String TAG = "u";
    private static final Collection<ResultMetadataType> RESULT_METADATA_TYPES =
            EnumSet.of(ResultMetadataType.ISSUE_NUMBER,
                    ResultMetadataType.SUGGESTED_PRICE,
                    ResultMetadataType.ERROR_CORRECTION_LEVEL,
                    ResultMetadataType.POSSIBLE_COUNTRY);
    /**
     * Requested with request code 1, the only code onRequestPermissionsResult handles.
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    private CameraManager cameraManager;
    private DecodeThread decodeThread;
    private TextView tipTextView;
    private ImageView backButton;
    private ImageView flashlightButton;
    /**
     * Set when a request is sent and cleared on a grant or by the settings button; while set,
     * checkCameraPermission neither checks nor asks again.
     */
    private boolean permissionRequesting;
    /**
     * Rationale flag captured before the request and compared with the one after it, to tell a
     * permanent denial from an ordinary one.
     */
    private boolean shouldShowRationale;
    private ViewfinderView viewfinderView;
    /**
     * Tracks whether the preview surface exists, so onResume knows whether surfaceCreated is still
     * to come.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private AmbientLightManager ambientLightManager;
    /**
     * Lets a permission grant start the camera only while resumed; otherwise onResume takes that
     * path itself.
     */
    private boolean resumed;
    private ResultCallback resultCallback;
    protected AlbumView albumView;

    /**
     * Returns true only when the permission is already granted; otherwise it sends one request and
     * returns false, and the camera is started later from onRequestPermissionsResult.
     */
    private boolean checkCameraPermission() {
        if (permissionRequesting) {
            return false;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        permissionRequesting = true;
        shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, 1);

        return false;
    }

    // Switches the flash on when it is off (preferring torch mode), otherwise switches it off.
    private void toggleFlashlight() {
        try {
            boolean on = false;
            if (cameraManager != null && cameraManager.camera != null) {
                Camera.Parameters parameters = cameraManager.camera.getParameters();
                if ("off".equals(parameters.getFlashMode())) {
                    Collection<String> supportedFlashModes = parameters.getSupportedFlashModes();
                    String flashMode = null;
                    if (supportedFlashModes != null) {
                        for (String mode : new String[]{"torch", "on"}) {
                            if (supportedFlashModes.contains(mode)) {
                                flashMode = mode;
                                break;
                            }
                        }
                    }
                    if (flashMode != null && !flashMode.equals(parameters.getFlashMode())) {
                        parameters.setFlashMode(flashMode);
                        cameraManager.camera.setParameters(parameters);
                    }
                    on = true;
                } else if ("torch".equals(parameters.getFlashMode()) || "on".equals(parameters.getFlashMode())) {
                    parameters.setFlashMode("off");
                    cameraManager.camera.setParameters(parameters);
                }
            }
            // With no camera the button falls back to the off look. An exception thrown before
            // these lines is swallowed and leaves the button as it was.
            flashlightButton.setContentDescription(getString(on ? R.string.zxing_turn_off_flash_button
                    : R.string.zxing_turn_on_flash_button));
            flashlightButton.setImageResource(on ? R.drawable.scanner_flashlight_on : R.drawable.scanner_flashlight_off);
        } catch (Exception e) {
        }
    }

    /**
     * Places the tip 22 dp below the framing rectangle, e.g. 66 px at density 3; with no rectangle
     * yet the tip stays hidden. The cast requires FrameLayout layout params.
     */
    private void layoutTipView() {
        Rect r = cameraManager.getFramingRect();
        if (r == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tipTextView.getLayoutParams();
        params.topMargin = r.bottom + dpToPx(22);
        tipTextView.setLayoutParams(params);
        tipTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: an already open camera only gets the tip moved, and a missing permission
     * stops here until the grant callback calls back in. Only after both checks is the driver
     * opened.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            layoutTipView();
            return;
        }

        if (!checkCameraPermission()) {
            return;
        }

        try {
            cameraManager.openDriver(surfaceHolder);
            // onResume nulls decodeThread, so one thread is made per resume and reused if
            // initCamera runs again.
            if (decodeThread == null) {
                decodeThread = new DecodeThread(this, cameraManager);
            }
            layoutTipView();
        } catch (IOException | RuntimeException ioe) {
            onCameraFailed();
        }
        // Registered on every pass that gets past the permission check, even after a failed open.
        // The callback acts only while the flash is off, so it can turn the flash on but never
        // off.
        LightSensorHelper.registerLightListener(this, new LightSensorHelper.LightCallback() {
            @Override
            public void onLowLight() {
                try {
                    if (cameraManager != null && cameraManager.camera != null
                            && "off".equals(cameraManager.camera.getParameters().getFlashMode())) {
                        toggleFlashlight();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public void invalidateViewfinder() {
        viewfinderView.invalidate();
    }

    protected abstract void onPermissionDenied();

    /**
     * Exceptions from a subclass's onScanResult are swallowed after the inactivity timer and
     * viewfinder have been updated.
     */
    public void handleScanResult(String result) {
        inactivityTimer.onActivity();
        viewfinderView.stop();
        try {
            onScanResult(result);
        } catch (Exception e) {
        }
    }

    @Override
    public Handler getDecodeHandler() {
        return decodeThread;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.capture);

        hasSurface = false;
        // The inactivity timer and ambient light manager live as long as the activity, unlike the
        // camera manager, which onResume replaces.
        inactivityTimer = new InactivityTimer(this);
        ambientLightManager = new AmbientLightManager(this);

        viewfinderView = findViewById(R.id.viewfinder_view);
        backButton = findViewById(R.id.iv_back);
        flashlightButton = findViewById(R.id.iv_flashlight);
        albumView = findViewById(R.id.iv_album_view);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultCallback != null) {
                }
                QrCaptureActivity.this.finish();
            }
        });
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlashlight();
            }
        });
        // Devices without a flash never show the flashlight button.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashlightButton.setVisibility(View.GONE);
        }
        tipTextView = findViewById(R.id.tv_tip);
        tipTextView.setVisibility(View.GONE);

        // These keys must match those written in onSaveInstanceState.
        if (icicle != null) {
            permissionRequesting = icicle.getBoolean("is_requesting_permission", false);
            shouldShowRationale = icicle.getBoolean("is_show_rational", false);
        }
    }

    @Override
    protected void onDestroy() {
        InactivityTimer inactivityTimer = this.inactivityTimer;
        inactivityTimer.cancel();
        // Shuts down the timer's executor so it accepts no further tasks.
        inactivityTimer.executorService.shutdown();
        viewfinderView.stop();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (this.decodeThread != null) {
            DecodeThread decodeThread = this.decodeThread;
            // Teardown order: mark the thread done and stop frames at the source. Next, ask the
            // decode looper to quit with what 4 and wait up to 500 ms. Last, remove queued what 2
            // and what 1 replies so a late result is not delivered after pause.
            decodeThread.state = DecodeThread.State.DONE;
            decodeThread.cameraManager.stopPreview();
            Message.obtain(decodeThread.thread.getHandler(), 4).sendToTarget();
            try {
                decodeThread.thread.join(500L);
            } catch (InterruptedException e) {
            }
            decodeThread.removeMessages(2);
            decodeThread.removeMessages(1);
            this.decodeThread = null;
        }
        AmbientLightManager ambientLightManager = this.ambientLightManager;
        // Unregistered only when onResume found a sensor in AUTO mode; clearing lightSensor makes
        // a repeated pause skip this.
        if (ambientLightManager.lightSensor != null) {
            ((SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE))
                    .unregisterListener(ambientLightManager);
            ambientLightManager.cameraManager = null;
            ambientLightManager.lightSensor = null;
        }

        cameraManager.closeDriver();
        // Without a surface, the callback onResume installed is removed so a later surfaceCreated
        // cannot open the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        resumed = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.CAMERA.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        permissionRequesting = false;
                        if (resumed) {
                            SurfaceView surfaceView = findViewById(R.id.preview_view);
                            SurfaceHolder surfaceHolder = surfaceView.getHolder();
                            initCamera(surfaceHolder);
                        }
                    } else {
                        boolean shouldShowRationaleStatus = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                        // No rationale before or after the request: the permission is permanently denied,
                        // so offer to open the app settings.
                        if (!shouldShowRationale && (shouldShowRationale == shouldShowRationaleStatus)) {
                            if (!shouldShowRationaleStatus) {
                                new AlertDialog.Builder(this).setMessage(R.string.zxing_request_camera_permission_desc)
                                        .setPositiveButton(R.string.zxing_request_camera_permission_ok, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Clearing the flag lets checkCameraPermission check
                                                // again once the user returns from settings.
                                                permissionRequesting = false;
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.parse("package:" + getPackageName());
                                                intent.setData(uri);
                                                startActivity(intent);
                                            }
                                        }).setNegativeButton(R.string.zxing_request_camera_permission_cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        finish();
                                    }
                                }).show();
                            }
                        } else {
                            onPermissionDenied();
                            finish();
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CameraManager on each resume, since onPause closed the previous one's driver.
        cameraManager = new CameraManager(getApplication());

        viewfinderView.setCameraManager(cameraManager);
        // Forces initCamera to build a new decode thread for this camera manager.
        decodeThread = null;

        showViewfinder();

        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }

        AmbientLightManager ambientLightManager = this.ambientLightManager;
        ambientLightManager.cameraManager = cameraManager;
        // Ambient light sensing runs only in AUTO front-light mode and only if the device has a
        // light sensor.
        if (ScanConfig.frontLightMode == FrontLightMode.AUTO) {
            SensorManager sensorManager = (SensorManager) ambientLightManager.context.getSystemService(Context.SENSOR_SERVICE);
            ambientLightManager.lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (ambientLightManager.lightSensor != null) {
                sensorManager.registerListener(ambientLightManager, ambientLightManager.lightSensor,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
        }

        resumed = true;

        // A fresh camera starts with the icon in its off state.
        flashlightButton.setImageResource(R.drawable.scanner_flashlight_off);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_requesting_permission", permissionRequesting);
        outState.putBoolean("is_show_rational", shouldShowRationale);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated again.
        hasSurface = false;
    }

    /**
     * Truncates toward zero, e.g. 22 dp at density 2.625 gives 57 px.
     */
    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    protected void onCameraFailed() {

    }

    /**
     * Posts what 5 to the decode thread after the delay; with no thread, only the viewfinder is
     * shown.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (decodeThread != null) {
            decodeThread.sendEmptyMessageDelayed(5, delayMS);
        }
        showViewfinder();
    }

    /**
     * By default a result simply ends the screen; subclasses override this to use the text.
     */
    protected void onScanResult(String data) {
        finish();
    }
}
