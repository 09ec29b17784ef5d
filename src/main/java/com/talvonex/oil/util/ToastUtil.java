package com.talvonex.oil.util;

import com.talvonex.oil.ui.view.ToastMaker;

/** Short toasts; the same as {@link ToastMaker#showShortToast(String)}. */
public class ToastUtil {
    public static void show(String msg) {
        // Can be called from any thread, since ToastMaker posts to the main thread.
        ToastMaker.showShortToast(msg);
    }
}
