/*
 * Confirmation callback for the details screen: pressing the dialog button deletes the card whose
 * id is held in the activity's fuelCardId, and cancelling does nothing.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

 class OilCardDetailsDeleteCallback implements DialogMaker.DialogCallBack {
    final OilCardDetailsDeleteListener listener;

     OilCardDetailsDeleteCallback(OilCardDetailsDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonType, Object data) {
        this.listener.activity.deleteOilCard(this.listener.activity.fuelCardId);
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
    }
}
