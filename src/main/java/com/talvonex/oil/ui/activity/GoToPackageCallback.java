/*
 * Dialog callback for the oil card pay screen: any button press opens the card package screen and
 * closes the pay screen, and cancelling does nothing.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.talvonex.oil.ui.view.DialogMaker;

class GoToPackageCallback implements DialogMaker.DialogCallBack {
    final OilCardPayActivity activity;

    GoToPackageCallback(OilCardPayActivity oilCardPayActivity) {
        this.activity = oilCardPayActivity;
    }

    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object data) {
        activity.startActivity(new Intent(this.activity, OilCardPackageActivity.class));
        // Finishing right after starting takes the pay screen off the back stack, so going back
        // from the package screen skips it.
        activity.finish();
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object data) {

    }
}
