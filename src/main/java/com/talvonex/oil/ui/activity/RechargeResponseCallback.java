/*
 * Handles the reply to the shop balance payment made from the oil card pay screen, reached through
 * the confirm dialog callback. Success stores investId and shows the success dialog; error codes
 * give a toast or an error dialog.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class RechargeResponseCallback extends HttpCallback {
    final ShopPayConfirmDialogCallback payCallback;

    RechargeResponseCallback(ShopPayConfirmDialogCallback payDialogCallback) {
        this.payCallback = payDialogCallback;
    }

    @Override
    public void onResponse(String response) {
        // Loading is hidden before parsing so every outcome leaves the pay screen usable.
        payCallback.activity.dismissLoading();
        Logger.log("33.余额支付-商城：" + response);
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            // investId is taken from the "map" object and stored before the success dialog is
            // shown with it.
            payCallback.activity.investId = map.getString("investId");
            DialogMaker.showPaySuccessDialog(payCallback.activity, payCallback.activity.payAmount, payCallback.activity.rechargeType, payCallback.activity.investId);
        } else if ("1006".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("余额不足");
        } else if ("1004".equals(json.getString("errorCode"))) {
            // | binds tighter than &&, so this means rechargeType is 1 or 5 and no dialog is shown
            // yet; other types get no feedback for 1004.
            if (1 == payCallback.activity.rechargeType | 5 == payCallback.activity.rechargeType && !payCallback.activity.isDialogShown) {
                payCallback.activity.showErrorDialog(json.getString("errorMsg"), json.getString("msg"));
            }
        } else if ("9998".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception exception) {
        // A network failure hides loading too, then shows a check-network toast.
        payCallback.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
