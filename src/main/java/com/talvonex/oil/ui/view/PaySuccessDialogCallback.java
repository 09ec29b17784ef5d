/*
 * Its button opens PayResultActivity with the amount, type and investId and finishes the current
 * activity; a cancel only finishes it.
 */
package com.talvonex.oil.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.talvonex.oil.ui.activity.PayResultActivity;

/** The pay success dialog: its button shows the result screen in place of the pay screen. */
class PaySuccessDialogCallback implements DialogMaker.DialogCallBack {
    final Activity activity;
    final Intent result;

    PaySuccessDialogCallback(Activity activity, double amount, int type, String investId) {
        this.activity = activity;
        // Built once here, so every button index opens the same screen.
        result = new Intent(activity, PayResultActivity.class).putExtra("amount", amount)
                .putExtra("type", type).putExtra("investId", investId);
    }

    @Override
    public void onButtonClicked(Dialog dialog, int index, Object data) {
        activity.startActivity(result);
        activity.finish();
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {
        activity.finish();
    }
}
