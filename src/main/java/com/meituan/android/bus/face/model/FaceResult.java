package com.meituan.android.bus.face.model;

/**
 * Outcome of a face check: the two codes of the verification library and, once the result was
 * submitted, the server's face image URL.
 */
public class FaceResult {

    private String requestCode;
    private String responseCode;
    private String faceUrl;

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
