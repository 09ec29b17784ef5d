package com.unionpay;

import android.content.Context;

/**
 * Stand-in for UnionPay's UPPayAssistEx (the SDK and its payment plugin cannot be had here): the
 * plugin is never installed, so a payment answers PLUGIN_NOT_FOUND and installing does nothing.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static void installUPPayPlugin(Context context) {
    }
}
