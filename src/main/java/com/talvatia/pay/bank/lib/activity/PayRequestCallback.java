/*
 * Handles the pay-order response. Errors are reported through the activity's defaultCallback,
 * which also closes the screen. On success the bank_resp_data string from the response goes to the
 * chosen BankPayment together with defaultCallback, so the bank flow reports its result the same
 * way.
 */
package com.talvatia.pay.bank.lib.activity;

import com.talvatia.pay.bank.lib.payment.BankPayment;
import com.talvatia.pay.bank.lib.request.JsonResponseHandler;
import com.talvatia.pay.bank.lib.request.Result;

import org.json.JSONObject;

class PayRequestCallback extends JsonResponseHandler {

    final PayBankActivity activity;
    final BankPayment payment;

    PayRequestCallback(PayBankActivity activity, BankPayment payment) {
        super();
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public void onError(String tag, Result<JSONObject> result) {
        if (result != null) {
            if (activity.defaultCallback != null) {
                activity.defaultCallback.onFail(result.code, result.message);
                return;
            }
        } else {
            // No result means no server code or message, so a fixed fallback code and text are
            // sent.
            if (activity.defaultCallback != null) {
                activity.defaultCallback.onFail("7777", "未知错误");
            }
        }
    }

    @Override
    public void onSuccess(String tag, JSONObject data) {

        if (payment != null) {
            payment.pay(activity, data.optString("bank_resp_data"),activity.defaultCallback);
        }
    }

}
