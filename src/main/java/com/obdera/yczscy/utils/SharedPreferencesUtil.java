/*
 * Reads and writes typed values in one private preferences file, reached through the application
 * context so no caller needs a Context. Every method fetches the file anew; Android caches the
 * instance by name, so all calls see the same data.
 */
package com.obdera.yczscy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdera.yczscy.application.BusinessApplication;

/**
 * The signed-in user's saved details, in the app's one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "yczscy";

    private static SharedPreferences preferences() {
        return BusinessApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public static void saveInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String readString(String key, String defValue) {
        // defValue comes back when the key is absent; a key saved with another type makes the
        // getter throw ClassCastException.
        return preferences().getString(key, defValue);
    }

    public static int readInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void clear() {
        // Removes every key in the file, not only the login details.
        preferences().edit().clear().apply();
    }
}
