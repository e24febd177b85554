package com.meituan.android.bus.utils.storage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Null for a null or empty string; malformed JSON throws Gson's JsonSyntaxException.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
