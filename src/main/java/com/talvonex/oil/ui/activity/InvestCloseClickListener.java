/*
 * Close-icon handler for the pad in pay mode. Dismissing the popup triggers its dismiss listener,
 * which clears pwdPopShowing.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class InvestCloseClickListener implements View.OnClickListener {
    final InvestQueryCallback outer;

    InvestCloseClickListener(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onClick(View view) {
        outer.activity.tradePwdPopUtils.popWindow.dismiss();
    }
}
