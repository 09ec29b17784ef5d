/*
 * Handles the reply to the recharge SMS code request. A success saves the formatted amount under
 * cashInAmount, calls onSmsCodeSent and keeps the returned systemOrders. Errors 3002, 3003 and
 * 1111 show a message and reset the countdown, 9998 leads to a re-login, and anything else shows a
 * generic error.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.SharedPreferences;

import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.ReLoginHelper;

/**
 * 充值发送验证码回调
 */
class SmsCodeSendCallback extends HttpCallback {

    final CashInActivity activity;

    SmsCodeSendCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.requestFinished = true;
        // The raw body is logged before any parsing.
        Logger.log("--->充值发送FYMsg " + result);
        activity.onRequestFinished();
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("验证码已发送");
            SharedPreferences.Editor edi = activity.preferences.edit();
            edi.putString("cashInAmount", AmountFormatter.format(activity.et_cash
                    .getText().toString()));
            // commit writes synchronously, so the amount is stored before onSmsCodeSent runs.
            edi.commit();
            activity.onSmsCodeSent();
            com.alibaba.fastjson.JSONObject data = json.getJSONObject("map");
            // systemOrders is set after onSmsCodeSent returns, so that call still sees the
            // previous value.
            activity.systemOrders = data.getString("systemOrders");
        } else if ("3002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast(json.getString("errorMsg"));
            // Codes 3002 and 3003 show the server's errorMsg, while 1111 uses a fixed text.
            activity.resetCountdown();
        } else if ("3003".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast(json.getString("errorMsg"));
            activity.resetCountdown();
        } else if ("1111".equals(json.getString("errorCode"))) {
            activity.resetCountdown();
            ToastMaker.showShortToast("手机号码被锁，请联系客服");
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        activity.requestFinished = true;
        activity.onRequestFinished();
        ToastMaker.showShortToast("请检查网络!");
    }
}
