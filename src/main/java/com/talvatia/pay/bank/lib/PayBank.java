package com.talvatia.pay.bank.lib;

import android.app.Activity;
import android.content.Intent;

import com.talvatia.pay.bank.lib.activity.PayBankActivity;
import com.talvatia.pay.bank.lib.callback.PayCallback;
import com.talvatia.pay.bank.lib.model.OrderModel;
import com.talvatia.pay.bank.lib.net.HttpClient;

/**
 * The library's entry: opens the bank picker for an order; the outcome goes to the given callback.
 */
public final class PayBank {

    /**
     * Chooses the gateway: true for the production gateway, false (the start) for the test one.
     */
    public static void setProduction(boolean production) {
        HttpClient.production = production;
    }

    /**
     * PayCallback is not Serializable, so it cannot go in the intent; it is kept in a static
     * instead, and a second pay call replaces the first one's callback.
     */
    public static void pay(Activity activity, OrderModel model, PayCallback callback) {
        PayBankActivity.activeCallback = callback;
        Intent intent = new Intent(activity, PayBankActivity.class);
        // OrderModel must stay Serializable to travel as this extra.
        intent.putExtra("model", model);
        activity.startActivity(intent);
    }
}
