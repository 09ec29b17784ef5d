/*
 * On click, closes the activity's bank popup, which also runs any dismiss listener registered on
 * that popup.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final FourPartActivity activity;

    DismissDialogClickListener(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bankPopup.dismiss();
    }
}
