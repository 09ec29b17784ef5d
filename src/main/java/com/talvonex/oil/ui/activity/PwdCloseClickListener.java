/*
 * Close-icon handler for the set-password pad. Dismissing the popup fires its dismiss listener,
 * which resets the two-entry state.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class PwdCloseClickListener implements View.OnClickListener {
    final InvestQueryCallback outer;

    PwdCloseClickListener(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onClick(View view) {
        outer.activity.tradePwdPopUtils.popWindow.dismiss();
    }
}
