/*
 * Runs the Alipay SDK payment for orderInfo and posts the result map to the activity's payHandler.
 * payV2 returns only once a result exists, so run() is meant for a worker thread. The handler then
 * brings the result back to its own thread.
 */
package com.talvonex.oil.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.talvonex.oil.util.Logger;

import java.util.Map;

class PayTaskRunnable implements Runnable {
    final OilCardPayActivity activity;
    final String orderInfo;

    PayTaskRunnable(OilCardPayActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Logger.e("--->下单111：" + result);
        // what = 1 is the only message code that PayResultHandler acts on, and msg.obj carries the
        // raw result map it parses.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.payHandler.sendMessage(msg);
    }
}
