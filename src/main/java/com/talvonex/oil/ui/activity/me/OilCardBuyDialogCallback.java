/*
 * Hands a stored message and index back to the activity's onDialogConfirmed when a DialogMaker
 * dialog button is clicked. Cancelling the dialog does nothing.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class OilCardBuyDialogCallback implements DialogMaker.DialogCallBack {
    final MyOilCardBuyDetailsActivity activity;
    final String message;
    final int index;

    OilCardBuyDialogCallback(MyOilCardBuyDetailsActivity myOilCardBuyDetailsActivity, String message, int index) {
        this.activity = myOilCardBuyDetailsActivity;
        this.message = message;
        this.index = index;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int index, Object object) {
        // This uses this.index from construction, not the index parameter, so any button gives the
        // same call.
        activity.onDialogConfirmed(message, this.index);
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object object) {
    }
}
