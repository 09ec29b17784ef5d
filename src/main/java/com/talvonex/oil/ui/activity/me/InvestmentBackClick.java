/*
 * Closes the investment activity by calling finish on any click of the view this listener is
 * attached to.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class InvestmentBackClick implements View.OnClickListener {
    final MyInvestmentActivity activity;

    InvestmentBackClick(MyInvestmentActivity myInvestmentActivity) {
        this.activity = myInvestmentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
