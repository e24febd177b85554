/*
 * Runs two flows: a YodaConfirm face verification, whose request and response codes can be
 * submitted to the server through YodaApi, and an ID-card upload that compresses both photos and
 * posts them as a multipart form. Both flows share static state: appContext for resources and
 * preferences, mainHandler bound to the main looper for delivering callbacks, and baseUrl, which
 * loadHostConfig picks from a saved host flag. Each entry point sets appContext and mainHandler
 * and then calls loadHostConfig before any request, because loadHostConfig and FaceVerifyCallback
 * read these fields. Most outcomes reach the caller through result dispatchers posted to
 * mainHandler.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.YodaUIConfig;
import com.meituan.android.yoda.plugins.FingerPrintHook;
import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class FaceVerifier {

    /**
     * Application context taken from the activity. It is used for preferences here and for error
     * strings in FaceVerifyCallback, so it must be set before a submit callback can run.
     */
    @SuppressLint("StaticFieldLeak")
    static Context appContext;
    /**
     * Handler on the activity's main looper; posting dispatchers to it makes the callbacks run on
     * the main thread whatever thread the result arrives on.
     */
    static Handler mainHandler;
    /**
     * Server root chosen by loadHostConfig from string resources; used as the Retrofit base URL
     * and as the prefix of the ID-card upload URL.
     */
    static String baseUrl;
    static String hostOverride;

    /**
     * Preferences file that loadHostConfig reads the "hostFlag" key from.
     */
    static String debugPrefsName = "bus_debug_config";

    /**
     * Requires appContext to be set. An unset flag reads as "0" and falls to the default host, so
     * the stored flag alone picks baseUrl. Each call re-registers a net-env hook that captures the
     * flag value read here.
     */
    private static void loadHostConfig() {
        final SharedPreferences preferences = appContext.getSharedPreferences(debugPrefsName, Context.MODE_PRIVATE);
        final String hostFlag = preferences.getString("hostFlag", "0");
        // 应用上次保存的host配置
        switch (hostFlag) {
            case "1":  // 预发环境
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_st);
                // Maps the captured flag: "1" gives 2, "2" gives 5 and anything else gives 1. All
                // three branches use the same mapping, so the hook's value follows the flag, not
                // the branch it was registered in.
                YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public int getNetEnv() {
                        switch (hostFlag) {
                            case "1":
                                return 2;
                            case "2":
                                return 5;
                            default:
                                return 1;

                        }
                    }
                });
                break;
            case "2":  // 测试环境
                baseUrl = appContext.getResources().getString(R.string.bus_face_host_test);
                YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public int getNetEnv() {
                        switch (hostFlag) {
                            case "1":
                                return 2;
                            case "2":
                                return 5;
                            default:
                                return 1;

                        }
                    }
                });
                break;
            default:  // 线上环境
                baseUrl = appContext.getResources().getString(R.string.bus_face_host);
                YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public int getNetEnv() {
                        switch (hostFlag) {
                            case "1":
                                return 2;
                            case "2":
                                return 5;
                            default:
                                return 1;

                        }
                    }
                });
                break;

        }
    }

    /**
     * Shortcut that passes bizCode as the confirm parameter, uses an empty UI config and submits
     * the result to the server.
     */
    static void startFaceVerify(final FragmentActivity activity, final FaceCallback callback, final String bizCode) {
        startFaceVerifyWithConfig(activity, callback, bizCode, new JSONObject(), true);
    }

    /**
     * With needSubmitToServer false, the Yoda codes are returned directly; with true, they are
     * first posted to the server and FaceVerifyCallback reports the outcome.
     */
    static void startFaceVerifyWithConfig(final FragmentActivity activity,
                                          final FaceCallback callback,
                                          final String confirmParam,
                                          final JSONObject config,
                                          final boolean needSubmitToServer) {

        // Set only when still null, so later calls keep the first handler and context;
        // uploadIdCard, by contrast, replaces both on every call.
        if (mainHandler == null) {
            mainHandler = new Handler(activity.getMainLooper());
        }

        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }

        // Must run after appContext is assigned, since it reads preferences through it.
        loadHostConfig();

        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() {
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });

        // Yoda setup runs on the main looper; an exception from getInstance,
        // registerBusinessUIConfig or startConfirm is caught below and reported through onFailure.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                try {

                    final YodaConfirm yodaConfirm = YodaConfirm.getInstance(activity, new YodaResponseListener() {
                        @Override
                        public void onYodaResponse(String requestCode, String responseCode) {

                            if (needSubmitToServer) {
                                // The service is built once and cached in FaceSdkHolder.sdk, so it
                                // keeps the baseUrl current at its first build even if a later
                                // loadHostConfig changes baseUrl. The 10-second call timeout
                                // covers the whole call, not a single read.
                                if (FaceSdkHolder.sdk == null) {
                                    // 初始化Retrofit
                                    final Retrofit retrofit = new Retrofit.Builder()
                                            .baseUrl(baseUrl)
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(new OkHttpClient.Builder()
                                                    .callTimeout(10, TimeUnit.SECONDS)
                                                    .addInterceptor(new CommonParamsInterceptor())
                                                    .build())
                                            .build();
                                    FaceSdkHolder.sdk = retrofit.create(YodaApi.class);
                                }
                                // FaceVerifyCallback checks callback for null itself, so a null
                                // callback is passed through here.
                                FaceSdkHolder.sdk.submitYodaResult(requestCode, responseCode)
                                        .enqueue(new FaceVerifyCallback(callback, requestCode, responseCode));
                            } else {
                                // Without server submission only the two codes are filled; no face
                                // URL is set.
                                final FaceResult faceResult = new FaceResult();
                                faceResult.setRequestCode(requestCode);
                                faceResult.setResponseCode(responseCode);
                                if (callback != null) {
                                    mainHandler.post(new FaceResultDispatcher(faceResult, callback, null));
                                }
                            }

                        }


                        @Override
                        public void onCancel(String s) {
                            if (callback != null) {
                                mainHandler.post(new FaceResultDispatcher(null, callback,
                                        new FaceException(activity.getResources().getString(R.string.bus_face_user_cancel), null)));
                            }
                        }


                        @Override
                        public void onError(String s, Error error) {
                            if (callback != null) {
                                mainHandler.post(new FaceResultDispatcher(null, callback,
                                        new FaceException(error.message, null)));
                            }
                        }
                    });

                    // Per the note below, the UI config is registered before startConfirm launches
                    // the flow with confirmParam.
                    final YodaUIConfig yodaUIConfig = YodaUIConfig.newInstance().setUIConfig(config);
                    // call registerBusinessUIConfig(YodaUIConfig yodaUIConfig), when config init
                    yodaConfirm.registerBusinessUIConfig(yodaUIConfig);
                    yodaConfirm.startConfirm(confirmParam);

                } catch (Exception e) {

                    // The original exception is kept as the cause; its message becomes the failure
                    // message.
                    if (callback != null) {
                        mainHandler.post(new FaceResultDispatcher(null, callback,
                                new FaceException(e.getMessage(), e)));
                    }

                }

            }
        });

    }

    /**
     * Receives the result of a face verification; calls come through FaceResultDispatcher on
     * mainHandler.
     */
    public interface FaceCallback {

        void onSuccess(final FaceResult result);

        void onFailure(final FaceException exception);

    }

    /**
     * Receives the ID-card upload result; failures include a missing photo file, network errors
     * and server-reported errors.
     */
    public interface IdCardCallback {

        void onSuccess(final IdCardResult result);

        void onFailure(final FaceException exception);

    }

    /**
     * Unlike the verification entry points, this one always replaces appContext and mainHandler
     * with values from the given activity.
     */
    @RequiresPermission(allOf = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    static void uploadIdCard(@NonNull final FragmentActivity activity,
                             @NonNull final String name,
                             @NonNull final String idNumber,
                             @NonNull final File idCardFront,
                             @NonNull final File idCardBack,
                             @Nullable final IdCardCallback callback) {

        appContext = activity.getApplicationContext();
        mainHandler = new Handler(activity.getMainLooper());
        loadHostConfig();

        // A missing file fails at once, on the caller's thread and not through mainHandler, before
        // any thread or request is started.
        if (!idCardFront.exists() || !idCardBack.exists()) {
            if (callback != null) {
                callback.onFailure(new FaceException(activity.getResources().getString(R.string.bus_face_id_card_not_exists), null));
            }
            return;
        }

        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() {
            @Override
            @SuppressLint("MissingPermission")
            public String requestfingerPrint() {
                return "";
            }
        });

        // A worker thread is used because ImageCompressor decodes and writes image files. The
        // request is then enqueued, so the callbacks below run on OkHttp threads and post their
        // results to mainHandler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // This client has no CommonParamsInterceptor and no timeout settings, so the
                // common parameters are added as form fields below.
                final OkHttpClient client = new OkHttpClient.Builder().build();
                final Map<String, String> commonParams = CommonParamsInterceptor.commonParams();

                // Each photo goes through ImageCompressor, which returns the file unchanged if it
                // is under 200 KB and otherwise returns a recompressed copy.
                final MultipartBody.Builder builder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("idcardPositivePhoto", "idcardPositivePhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compress(idCardFront)))
                        .addFormDataPart("idcardBackPhoto", "idcardBackPhoto.jpg",
                                RequestBody.create(MediaType.parse("image/jpg"), ImageCompressor.compress(idCardBack)))
                        .addPart(MultipartBody.Part.createFormData("name", name))
                        .addPart(MultipartBody.Part.createFormData("idNumber", idNumber));

                // Each common parameter becomes its own form part; a key equal to an earlier field
                // adds a second part instead of replacing it.
                for (String key : commonParams.keySet()) {
                    builder.addPart(MultipartBody.Part.createFormData(key, commonParams.get(key)));
                }

                // baseUrl is joined with a leading slash, unlike the relative path used by
                // YodaApi.
                final Request request = new Request.Builder()
                        .url(baseUrl + "/thor/gateway/yoda/authorize")
                        .post(builder.build())
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callback != null) {
                            mainHandler.post(new IdCardResultDispatcher(null, callback,
                                    new FaceException(activity.getResources().getString(R.string.bus_face_net_default_error), e)));
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The finally block closes the response on every path, including when
                        // reading or parsing throws.
                        try {

                        // A non-2xx status or a missing body gives the generic error.
                        if (response.isSuccessful() && response.body() != null) {

                            final String content = response.body().source().readString(Charset.forName("utf8"));

                            try {

                                final JSONObject object = new JSONObject(content);

                                // getJSONObject throws if "data" is missing, which falls to the
                                // JSONException handler. The optString fields become empty strings
                                // when absent.
                                if ("success".equals(object.optString("status"))) {

                                    final JSONObject data = object.getJSONObject("data");

                                    final IdCardResult result = new IdCardResult();

                                    result.setRequestCode(data.optString("requestCode"));
                                    result.setCustomerId(data.optString("customerId"));
                                    result.setIdcardBackPhotoUrl(data.optString("idcardBackPhotoUrl"));
                                    result.setIdcardPositivePhotoUrl(data.optString("idcardPositivePhotoUrl"));

                                    if (callback != null) {
                                        mainHandler.post(new IdCardResultDispatcher(result, callback, null));
                                    }

                                } else {

                                    // A non-success reply must carry an "error" object; without
                                    // one, the JSONException handler reports the generic error.
                                    final JSONObject error = object.getJSONObject("error");

                                    if (callback != null) {
                                        mainHandler.post(new IdCardResultDispatcher(null, callback,
                                                new FaceException(error.optString("message"), null)));
                                    }

                                }
                            } catch (JSONException e) {
                                // Malformed JSON, or a missing "data" or "error" object, ends here
                                // with the generic error and no cause.
                                e.printStackTrace();
                                if (callback != null) {
                                    mainHandler.post(new IdCardResultDispatcher(null, callback,
                                            new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)));
                                }
                            }
                        } else {

                            if (callback != null) {
                                mainHandler.post(new IdCardResultDispatcher(null, callback,
                                        new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)));
                            }

                        }
                        } finally {
                            response.close();
                        }
                    }
                });

            }
        }).start();

    }
}
