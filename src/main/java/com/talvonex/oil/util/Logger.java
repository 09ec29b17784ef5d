/*
 * Static wrappers over android.util.Log at error, debug, info and verbose level; e and error both
 * write at error level.
 */
package com.talvonex.oil.util;

import android.util.Log;

/** The app's log, under one tag. */
public class Logger {
    private static final String TAG = "oil";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null", so Log is never handed null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
