/*
 * Passes a dialog button press to MallOrderDetailsActivity.performOrderAction with the order
 * position and message it was built with. clickID and extra play no part in this, and cancelling
 * the dialog does nothing.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class OrderDialogCallback implements DialogMaker.DialogCallBack {
    final MallOrderDetailsActivity activity;
    final int position;
    final String message;

    OrderDialogCallback(MallOrderDetailsActivity activity, int position, String message) {
        this.activity = activity;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int clickID, Object extra) {
        activity.performOrderAction(position, message);
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object extra) {
    }
}
