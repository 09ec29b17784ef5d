package com.umeng.socialize.utils;

import android.app.ActivityThread;

/**
 * Stand-in for the Umeng share SDK's ContextUtil (the SDK is not served): only the member the app
 * calls, answering the running app's package name.
 */
public class ContextUtil {
    public static String getPackageName() {
        return ActivityThread.currentPackageName();
    }
}
