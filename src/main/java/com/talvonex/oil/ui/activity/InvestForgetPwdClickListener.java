/*
 * Forgot-password handler for users who already have a trade password. The tap dismisses the pad,
 * which clears pwdPopShowing, then opens ForgetPswActivity with isFrom set to 1 for request code
 * 1.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

class InvestForgetPwdClickListener implements View.OnClickListener {
    final InvestQueryCallback outer;

    InvestForgetPwdClickListener(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void onClick(View view) {
        outer.activity.tradePwdPopUtils.popWindow.dismiss();
//                弹出忘记密码页面
        outer.activity.startActivityForResult(
                new Intent(outer.activity, ForgetPswActivity.class).putExtra("isFrom", 1), 1);
    }
}
