package com.talvatia.pay.bank.lib.payment;

import android.app.Activity;

import com.talvatia.pay.bank.lib.callback.PayCallback;

import stub.bank.BankApps;

/**
 * Hands the gateway's bank_resp_data to the bank's app and passes on what the bank answers: paid
 * completes, anything else fails with the bank's code and message.
 */
public abstract class BankPayment {

    private final String bankCode;

    /**
     * Each subclass gives its bank's fixed code, and that code goes to every BankApps.pay call.
     */
    protected BankPayment(String bankCode) {
        this.bankCode = bankCode;
    }

    public void pay(Activity activity, String bankRespData, final PayCallback callback) {
        BankApps.pay(bankCode, bankRespData, new BankApps.Listener() {
            @Override
            public void onAnswer(boolean paid, String code, String message) {
                // Exactly one of onComplete or onFail runs for each answer from the bank.
                if (paid) {
                    callback.onComplete();
                } else {
                    callback.onFail(code, message);
                }
            }
        });
    }
}
