/*
 * Dialog callback for the add-oil-card screen that holds the values captured when the dialog was
 * built. On a button press it hands them, with the card selected at that moment, to the activity's
 * submitOilCard.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class AddOilCardDialogCallback implements DialogMaker.DialogCallBack {
    final AddOilCardXiaoyyActivity activity;
    final String text;
    final int position;
    final String extra1;
    final String extra2;

    AddOilCardDialogCallback(AddOilCardXiaoyyActivity activity, String text, int position, String extra1, String extra2) {
        this.activity = activity;
        this.text = text;
        this.position = position;
        this.extra1 = extra1;
        this.extra2 = extra2;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonIndex, Object o) {
        // buttonIndex is not checked, so any reported button submits; the position is passed as
        // its decimal string, for example 3 becomes "3".
        activity.submitOilCard(activity.selectedCard, text, position + "", extra1, extra2);
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object o) {

    }
}
