/*
 * Handles the reply to an SMS code send; unlike the recharge callbacks it never sets
 * requestFinished or calls onRequestFinished. A success sets codeSent, 1002 closes the popup, and
 * 9998 ends the screen with a re-login.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ReLoginHelper;

/**
 * 发送短信验证码回调
 */
class SmsSendCallback extends HttpCallback {

    final CashInActivity activity;

    SmsSendCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("验证码已发送");
            // Only the success branch sets codeSent; failures leave it unchanged.
            activity.codeSent = true;
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("短信发送失败");
            activity.popupWindow.dismiss();
        } else if ("9999".equals(json.getString("errorCode"))) {
            // Code 9999 and unknown codes show the same generic message.
            ToastMaker.showShortToast("系统异常");
        } else if ("8888".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("请勿频繁操作");
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // A network failure only shows a toast, and the popup stays open.
        ToastMaker.showShortToast("请检查网络!");
    }
}
