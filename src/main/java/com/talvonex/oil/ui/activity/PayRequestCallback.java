/*
 * Handles the reply to the balance-payment request that PayConfirmDialogCallback sends, reaching
 * OilCardPayActivity through that callback's activity field. On success it stores the returned
 * investId and shows the pay-success dialog with it. On failure it turns the error code into a
 * toast or, for 1004, a phone error dialog.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

class PayRequestCallback extends HttpCallback {
    final PayConfirmDialogCallback confirmCallback;

    PayRequestCallback(PayConfirmDialogCallback payConfirmDialogCallback) {
        this.confirmCallback = payConfirmDialogCallback;
    }

    @Override
    public void onResponse(String response) {
        // The loading view opened by PayConfirmDialogCallback is closed before the reply is
        // parsed.
        confirmCallback.activity.dismissLoading();
        Logger.log("29.余额支付：" + response);
        JSONObject cdMap;
        JSONObject resultMap = JSON.parseObject(response);
        if (resultMap.getBooleanValue("success")) {
            cdMap = resultMap.getJSONObject("map");
            // investId is stored on the activity before the dialog opens, so the activity keeps it
            // afterwards.
            confirmCallback.activity.investId = cdMap.getString("investId");
            DialogMaker.showPaySuccessDialog(confirmCallback.activity, confirmCallback.activity.payDetail, confirmCallback.activity.productType, confirmCallback.activity.investId);
        } else {

            if ("1006".equals(resultMap.getString("errorCode"))) {
                ToastMaker.showShortToast("余额不足");
            } else if ("1004".equals(resultMap.getString("errorCode"))) {
                // The single | evaluates both comparisons but gives the same result as ||. The
                // dialog appears only for product types 1 and 5 and only without a custom amount;
                // in every other case, code 1004 shows nothing.
                if (confirmCallback.activity.productType == 1 | confirmCallback.activity.productType == 5) {
                    if (!confirmCallback.activity.useCustomAmount) {
                        confirmCallback.activity.showPhoneErrorTipDialog(
                                resultMap.getString("errorMsg"),
                                resultMap.getString("msg"));
                    }
                }

            } else if ("9998".equals(resultMap.getString("errorCode"))) {
                // 9998 and every other unlisted code show the same toast.
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        confirmCallback.activity.dismissLoading();
        // A network error closes the loading view before the toast, just as a response does.
        ToastMaker.showShortToast("请检查网络");
    }
}
