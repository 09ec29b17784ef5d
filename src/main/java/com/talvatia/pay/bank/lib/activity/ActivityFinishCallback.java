/*
 * Relays a payment result to the caller's static PayBankActivity.activeCallback when one is set,
 * then clears that reference and finishes the activity, so any result arriving after the clear
 * reaches no caller.
 */
package com.talvatia.pay.bank.lib.activity;

import com.talvatia.pay.bank.lib.callback.PayCallback;

class ActivityFinishCallback implements PayCallback {

    final PayBankActivity activity;

    ActivityFinishCallback(PayBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

        if (PayBankActivity.activeCallback != null) {
            PayBankActivity.activeCallback.onComplete();
        }
        this.finishPayment();
    }

    @Override
    public void onFail(String code, String errMsg) {

        if (PayBankActivity.activeCallback != null) {
            PayBankActivity.activeCallback.onFail(code, errMsg);
        }
        this.finishPayment();
    }

    public void finishPayment() {

        // Clearing the static field releases the caller's callback, which otherwise outlives this
        // activity instance.
        if (PayBankActivity.activeCallback != null) {
            PayBankActivity.activeCallback = null;
        }
        activity.finish();
    }

}
