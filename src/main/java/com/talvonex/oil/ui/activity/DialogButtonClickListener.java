/*
 * Forwards a click on a dialog button to the DialogMaker callback. It passes the dialog, the fixed
 * button index 1 and the data object captured when this listener was built.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.view.View;

import com.talvonex.oil.ui.view.DialogMaker;

class DialogButtonClickListener implements View.OnClickListener {
    final InvestActivity activity;
    final DialogMaker.DialogCallBack callback;
    final Dialog dialog;
    final Object data;

    DialogButtonClickListener(InvestActivity activity, DialogMaker.DialogCallBack callback, Dialog dialog, Object data) {
        this.activity = activity;
        this.callback = callback;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The index is always 1, so the callback cannot tell which button was pressed unless the
        // data object differs.
        callback.onButtonClicked(dialog, 1, data);
    }
}
