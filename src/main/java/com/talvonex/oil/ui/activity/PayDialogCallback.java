/*
 * Dialog callback whose button press does nothing. Cancelling the dialog finishes
 * OilCardPayActivity, so dismissing the dialog also leaves the pay screen.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class PayDialogCallback implements DialogMaker.DialogCallBack {
    final OilCardPayActivity activity;

    PayDialogCallback(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {

    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
        activity.finish();
    }
}
