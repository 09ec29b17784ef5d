/*
 * After the user confirms in the dialog, sends the balance-payment request rechargeByFunds.dos
 * with user, card, product, amount and optional order fields read from OilCardPayActivity. The
 * reply goes to PayRequestCallback, which also closes the loading view opened here. Cancelling the
 * dialog only shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class PayConfirmDialogCallback implements DialogMaker.DialogCallBack {
    final OilCardPayActivity activity;

    PayConfirmDialogCallback(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {
        // The loading view stays open until PayRequestCallback dismisses it on a response or an
        // error.
        activity.showLoading("支付中...", true, "");

        Logger.e("uid" + activity.uid + "fuelCardId" + activity.fuelCardId + "amount" + activity.payAmount + "pid" + activity.productId);
        // The uid parameter is read from preferences, while the log line above prints
        // activity.uid.
        HttpRequestBuilder builder = HttpClient.newBuilder()
                .url("https://m.oilapp.example/member/rechargeByFunds.dos")
                .addParam("uid", activity.preferences.getString("uid", ""))
                .addParam("fuelCardId", activity.fuelCardId + "")
                .addParam("pid", activity.productId + "");

        // fid, addressid and cardType are sent only when they are nonzero.
        if (activity.fid != 0) {
            builder.addParam("fid", activity.fid + "");
        }
        if (activity.addressId != 0) {
            builder.addParam("addressid", activity.addressId + "");
        }
        if (activity.cardType != 0) {
            builder.addParam("cardType", activity.cardType + "");
        }

        // With a coupon (nonzero couponId), its id is sent as id and the amount is payAmount;
        // without one, originalAmount is sent instead. In both cases customAmount replaces them
        // when useCustomAmount is set. For example, coupon 12 with payAmount 80 and originalAmount
        // 100 sends id=12 and amount=80, and no coupon sends amount=100.
        if (activity.couponId != 0) {
            builder.addParam("id", activity.couponId + "");
            if (activity.useCustomAmount) {
                builder.addParam("amount", activity.customAmount + "");
            } else {
                builder.addParam("amount", activity.payAmount + "");
            }
        } else {
            if (activity.useCustomAmount) {
                builder.addParam("amount", activity.customAmount + "");
            } else {
                builder.addParam("amount", activity.originalAmount + "");
            }
        }


        // version and channel 2 are added to every request. PayRequestCallback receives this
        // object so it can reach the activity.
        builder.addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new PayRequestCallback(PayConfirmDialogCallback.this));

    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
        ToastMaker.showShortToast("支付取消");
    }
}
