/*
 * Holds the four strings of an ID card upload answer. The class has only setters, so IdCardHandler
 * reads the values out by serializing the object with Gson.
 */
package com.meituan.android.bus.face.model;

/**
 * The server's answer to an ID card upload.
 */
public class IdCardResult {

    private String requestCode;
    private String customerId;
    private String idcardPositivePhotoUrl;
    private String idcardBackPhotoUrl;

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIdcardPositivePhotoUrl(String idcardPositivePhotoUrl) {
        this.idcardPositivePhotoUrl = idcardPositivePhotoUrl;
    }

    public void setIdcardBackPhotoUrl(String idcardBackPhotoUrl) {
        this.idcardBackPhotoUrl = idcardBackPhotoUrl;
    }
}
