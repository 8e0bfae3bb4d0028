package com.mivetia.frame.utils.log;

import android.util.Log;

/**
 * Writes to logcat at the given android.util.Log level (Log.DEBUG, Log.INFO, Log.ERROR, ...).
 */
public class LogUtil {
    public static final String TAG = "LogUtil";

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, String.valueOf(msg));
    }

    public static void log(int level, String msg) {
        log(level, TAG, msg);
    }
}
