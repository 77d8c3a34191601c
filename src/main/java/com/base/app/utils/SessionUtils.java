/*
 * Keeps session strings in one private SharedPreferences file named "session". Values are read
 * through the application instance and stay until clear() removes them all.
 */
package com.base.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * The session's values, kept in the app's preferences until clear().
 */
public class SessionUtils {
    public static SharedPreferences preferences() {
        // Looked up on each call; needs BaseApplication.onCreate to have set the instance first.
        return BaseApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply() writes to disk in the background, but a get right after already sees the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    public static String get(String key) {
        // Null for a key that was never put or has been cleared.
        return preferences().getString(key, null);
    }

    public static void clear() {
        // Removes every key in the file, not only those UserManager writes.
        preferences().edit().clear().apply();
    }
}
