/*
 * Confirm button handler for the invest dialog: it reads the EditText's current text and passes it
 * to the callback as the tag with type 0, leaving dismissal to the callback.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.talvonex.oil.ui.view.DialogMaker;

class InvestDialogConfirmListener implements View.OnClickListener {
        final InvestActivity activity;
        final EditText text;
        final DialogMaker.DialogCallBack callback;
        final Dialog dialog;

        InvestDialogConfirmListener(InvestActivity activity, EditText text, DialogMaker.DialogCallBack callback, Dialog dialog) {
            this.activity = activity;
            this.text = text;
            this.callback = callback;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            String value = text.getText().toString();
            // In InvestDialogCallback type 0 is the invest path, which dismisses the dialog only
            // after every check passes.
            callback.onButtonClicked(dialog, 0, value);
        }
    }
