package com.talvatia.pay.bank.lib.callback;

/**
 * The payment's outcome, told to the caller once.
 */
public interface PayCallback {

    void onComplete();

    /**
     * When BankPayment reports a refusal, code and errMsg are the bank app's own answer, passed on
     * unchanged.
     */
    void onFail(String code, String errMsg);
}
