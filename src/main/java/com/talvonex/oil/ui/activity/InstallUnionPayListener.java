/*
 * Dialog button listener that starts the UnionPay plugin install through UPPayAssistEx from
 * OilCardPayActivity and then dismisses the dialog.
 */
package com.talvonex.oil.ui.activity;

import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;

class InstallUnionPayListener implements DialogInterface.OnClickListener {
    final OilCardPayActivity activity;

    InstallUnionPayListener(OilCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UPPayAssistEx.installUPPayPlugin(activity);
        dialog.dismiss();
    }
}
