package com.talvonex.oil.util;

import com.alibaba.fastjson.JSON;

/** Turns a reply's JSON text into a bean. */
public class JsonUtil {
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Malformed text makes fastjson throw a JSONException.
        return JSON.parseObject(json, clazz);
    }
}
