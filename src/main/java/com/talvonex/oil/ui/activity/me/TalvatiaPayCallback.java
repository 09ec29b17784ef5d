/*
 * Turns the order-creation reply into a payment. The map fields fill an OrderModel, which
 * PayBank.pay launches with the activity's talvatiaPayListener; that listener, not this class,
 * receives the payment outcome. Both a reply and a network failure first mark the request
 * finished.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;

/**
 * 富友网银 下单回调，成功后调起支付
 */
class TalvatiaPayCallback extends HttpCallback {

    final CashInActivity activity;

    TalvatiaPayCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.requestFinished = true;
        activity.onRequestFinished();
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        // The whole reply is logged at error level before the success check.
        Logger.e("富友网银" + result);
        // A failed order response shows the server's message; the payment screen is not opened.
        if (json.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject data = json.getJSONObject("map");
            com.talvatia.pay.bank.lib.model.OrderModel order = new com.talvatia.pay.bank.lib.model.OrderModel();
            // The order fields are filled straight from the server map, under the pay library's names.
            order.backNotifyUrl = data.getString("back_notify_url");// 后台通知地址
            order.goodsName = data.getString("goods_name");
            order.mchntCd = data.getString("mchnt_cd");
            // getLongValue yields 0 when order_amt is absent.
            order.orderAmt = data.getLongValue("order_amt");
            order.orderId = data.getString("order_id");
            // appInfo is the merchant code with "01" appended; for example "M1" gives "M101".
            order.appInfo = order.mchntCd + "01";
            String md5 = data.getString("md5");
            order.md5 = md5;
            // Production mode is switched on before every pay call, not once at startup.
            com.talvatia.pay.bank.lib.PayBank.setProduction(true);
            Logger.e("md5" + md5);
            com.talvatia.pay.bank.lib.PayBank.pay(activity, order, activity.talvatiaPayListener);
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        activity.requestFinished = true;
        activity.onRequestFinished();
        ToastMaker.showShortToast("请检查网络!");
    }
}
