/*
 * Forgot-password handler for the set-password pad. It dismisses the pad first, then opens
 * ForgetPswActivity with isFrom set to 1 under request code 1, so the result returns to the invest
 * activity.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

class ForgetPwdClickListener implements View.OnClickListener {
    final InvestQueryCallback outer;
    ForgetPwdClickListener(InvestQueryCallback investQueryCallback) {
        outer=investQueryCallback;
    }
    @Override
    public void onClick(View view) {
        outer.activity.tradePwdPopUtils.popWindow.dismiss();
        // By this point the dismiss above has already run the pad's dismiss listener, so the entry
        // state is reset before the new screen opens.
        outer.activity.startActivityForResult(
                new Intent(outer.activity, ForgetPswActivity.class).putExtra("isFrom", 1), 1);
    }
}
