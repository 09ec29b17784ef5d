package com.talvonex.oil.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.utils.pay.PayResult;

import java.util.Map;

/**
 * Turns the Alipay result (what == 1) into a success dialog, a pending notice or cancel handling.
 * It runs on the thread whose looper it was created with.
 */
class PayResultHandler extends Handler {
    final OilCardPayActivity activity;

    PayResultHandler(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    DialogMaker.showPaySuccessDialog(activity, activity.payDetail, activity.productType, activity.investId);
                } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                    // 8000 处理中, 6004 结果未知: the payment may still complete, so it is not cancelled.
                    ToastMaker.showLongToast("支付结果确认中");
                } else {
                    Logger.e("payfail==" + resultInfo);
                    ToastMaker.showLongToast("订单支付取消");
                    activity.onPayCancelled();
                }
                break;
            default:
                break;
        }
    }
}
