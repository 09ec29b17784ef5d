package com.talvonex.oil.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talvonex.oil.global.LocalApplication;

/** Toasts from any thread; those asked for off the main thread are posted to it. */
public class ToastMaker {
    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        // Uses the application context, so no activity is needed.
        Context context = LocalApplication.getContext();
        // A Toast needs a thread with a Looper. Calls from other threads are posted to the main
        // looper instead of being shown here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, msg, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(context, msg, duration));
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /** Shows the text on the activity's UI thread. */
    public static void showShortToast(Activity activity, String msg) {
        // runOnUiThread runs at once when already on the UI thread, and otherwise posts.
        activity.runOnUiThread(new ShowToastStringRunnable(activity, msg));
    }

    /** Shows the string resource on the activity's UI thread. */
    public static void showShortToast(Activity activity, int resId) {
        activity.runOnUiThread(new ShowToastResIdRunnable(activity, resId));
    }

    /**
     * Must be called on the UI thread.
     */
    static void showShortToastNow(Activity activity, String msg) {
        showToast(activity, msg, Toast.LENGTH_SHORT);
    }

    static void showShortToastNow(Activity activity, int resId) {
        showToast(activity, activity.getString(resId), Toast.LENGTH_SHORT);
    }
}
