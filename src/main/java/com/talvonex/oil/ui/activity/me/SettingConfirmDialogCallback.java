/*
 * Confirm handler of a settings dialog that hands control to SettingActivity.onConfirmDialog.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class SettingConfirmDialogCallback implements DialogMaker.DialogCallBack {
    final SettingActivity activity;

    SettingConfirmDialogCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int buttonIndex, Object o) {
        // buttonIndex and o are ignored, so any reported button runs the same confirm step.
        activity.onConfirmDialog();
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object o) {

    }
}
