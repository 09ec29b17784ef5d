package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (the SDK and its app cannot be had here): no payment is made, so
 * every order answers unpaid, as a user who leaves the Alipay page does (resultStatus 6001).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; answers the order as cancelled. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
