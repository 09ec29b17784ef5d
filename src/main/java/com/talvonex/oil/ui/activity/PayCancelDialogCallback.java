/*
 * Dialog callback for OilCardPayActivity. Any button press, whichever button it is, goes on to
 * confirmPay. Cancelling the dialog only shows a 支付取消 toast.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

class PayCancelDialogCallback implements DialogMaker.DialogCallBack {
    final OilCardPayActivity activity;

    PayCancelDialogCallback(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {
        activity.confirmPay();
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
        ToastMaker.showShortToast("支付取消");
    }
}
