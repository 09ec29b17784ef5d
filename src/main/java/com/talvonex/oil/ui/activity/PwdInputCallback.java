/*
 * Drives two-step trade password setup on the pad. The first completed entry is stored as
 * tradePwd, and the step indicators move to step two. The second entry is stored as confirmPwd,
 * and if it matches, InvestActivity.setTradePwd sends it.
 */
package com.talvonex.oil.ui.activity;

import android.graphics.Color;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.PwdEdittext.TradePwdPopUtils;

class PwdInputCallback implements TradePwdPopUtils.CallBackTradePwd {
    final InvestQueryCallback outer;
    PwdInputCallback(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
        }
    @Override
    public void callBaceTradePwd(String pwd) {
        // Clearing the tips on every entry removes an old mismatch message before the new entry is
        // checked.
        outer.activity.tradePwdPopUtils.tv_tips.setText("");
        if (!outer.activity.firstPwdEntered) {
            //                            设置第一次密码
            outer.activity.tradePwd = pwd;
            outer.activity.firstPwdEntered = true;
            outer.activity.tradePwdPopUtils.tv_pwd1.setText("✔");
            outer.activity.tradePwdPopUtils.tv_pwd_line.setBackgroundColor(Color.parseColor("#fb5b6d"));
            outer.activity.tradePwdPopUtils.tv_pwd2.setBackgroundResource(R.drawable.bg_corner_red_yuan);
        } else {
            //                            设置第二次密码;
            outer.activity.confirmPwd = pwd;
            // The comparison ignores letter case. On a mismatch firstPwdEntered stays true, so the
            // next entry is compared again with the first one and not taken as a new first entry.
            if (outer.activity.tradePwd.equalsIgnoreCase(outer.activity.confirmPwd)) {
                outer.activity.tradePwdPopUtils.tv_tips.setText("");
                outer.activity.setTradePwd();
            } else {
                outer.activity.tradePwdPopUtils.tv_tips.setText("您输入的确认密码和之前不一致");
            }
        }
    }
}
