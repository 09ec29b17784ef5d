/*
 * Cancel button handler for the invest dialog: it notifies the callback's onCancelDialog with a
 * null tag, then dismisses the dialog.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.talvonex.oil.ui.view.DialogMaker;

class InvestDialogCancelListener implements View.OnClickListener {
        final InvestActivity activity;
        final DialogMaker.DialogCallBack callback;
        final Dialog dialog;

        InvestDialogCancelListener(InvestActivity activity, DialogMaker.DialogCallBack callback, Dialog dialog) {
            this.activity = activity;
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // The callback is notified first, while the dialog is still showing.
            callback.onCancelDialog(dialog, null);
            dialog.dismiss();
        }
    }
