/*
 * Closes BankLimitActivity on a click, without debouncing and without setting a result.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

class BankLimitCloseListener implements View.OnClickListener {

    final BankLimitActivity activity;

    BankLimitCloseListener(BankLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
