package com.meituan.android.bus.net.model;

import android.support.annotation.Keep;

/**
 * The shared wrapper the servers put around a result (Gson model).
 */
@Keep
public class Response<T> {
    public T data;
}
