package com.meituan.android.bus.face.model;

/**
 * The gateway's reply: a status ("success" or not), the data, and an error with a message.
 */
public class Envelope<T> {

    private String status;
    private T data;
    private Error error;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    public static class Error {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
