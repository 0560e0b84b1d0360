package com.bellarel.kotos.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Gson helpers; the JSON keys are the Java field names.
 */
public class JsonUtils {
    /**
     * Gson is thread-safe, so one shared instance serves all calls.
     */
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Returns null when the text is not valid JSON for the class.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            // Null input returns null.
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
