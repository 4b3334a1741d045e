/*
 * Parses JSON text into the given class with one shared Gson instance, which is thread-safe to
 * reuse.
 */
package com.obdera.yczscy.utils;

import com.google.gson.Gson;

/**
 * Parses a server answer into its bean.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T getModel(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
