/*
 * Stand-in for the verification SDK's error (closed SDK, not available here).
 */
package com.meituan.android.yoda.retrofit;

public class Error {

    public String message;
}
