/*
 * Dialog button listener that only dismisses the dialog; it never uses the OilCardPayActivity it
 * holds.
 */
package com.talvonex.oil.ui.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OilCardPayActivity activity;

    DismissDialogListener(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
