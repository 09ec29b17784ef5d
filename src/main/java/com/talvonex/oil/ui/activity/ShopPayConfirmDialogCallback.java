package com.talvonex.oil.ui.activity;

import android.app.Dialog;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

/**
 * Confirm handler for the balance payment dialog; sends the recharge request and hands the reply
 * to RechargeResponseCallback.
 */
class ShopPayConfirmDialogCallback implements DialogMaker.DialogCallBack {
    final OilCardPayActivity activity;

    ShopPayConfirmDialogCallback(OilCardPayActivity oilCardPayActivity) {
        this.activity = oilCardPayActivity;
    }

    /**
     * The button index is not checked, so every button of the dialog starts the payment.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {
        // Loading is shown before the request goes out.
        activity.showLoading("支付中...", true, "");
        // The amount sent is originalAmount, and the coupon is sent separately as its id.
        String rechargeUrl = "https://m.fuelshop.example/shop/shopRechargeByFunds.dos";
        // The logged uid comes from activity.userId, while the request below sends the uid stored
        // in preferences.
        Logger.e(new StringBuilder(rechargeUrl).append("uid").append(activity.userId).append("fuelCardId").append(activity.fuelCardId).append("number").append(activity.number).append("pid").append(activity.productId).toString());
        // Numeric fields are appended to "" so they go out as strings; a missing stored uid is
        // sent as an empty string. The coupon's id goes only with a coupon (a null is not sent).
        HttpClient.request().url(rechargeUrl).addParam("uid", activity.preferences.getString("uid", "")).addParam("fuelCardId", activity.fuelCardId + "").addParam("number", activity.number + "").addParam("pid", activity.productId + "")
                .addParam("amount", activity.originalAmount + "").addParam("id", activity.couponId == 0 ? null : activity.couponId + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build().execute(new RechargeResponseCallback(this));
    }

    /**
     * Cancelling sends no request; it only shows a toast.
     */
    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
        ToastMaker.showShortToast("支付取消");
    }
}
