package common.base.core.util;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtil {
    public static final String TAG = "b3";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
