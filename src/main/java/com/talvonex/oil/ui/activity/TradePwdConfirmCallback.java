/*
 * Pay-mode pad callback. The completed entry is stored as tradePwd, an analytics event is logged,
 * and InvestActivity.invest() is called at once, with no confirmation entry.
 */
package com.talvonex.oil.ui.activity;

import com.umeng.analytics.MobclickAgent;
import com.talvonex.oil.ui.view.PwdEdittext.TradePwdPopUtils;

class TradePwdConfirmCallback implements TradePwdPopUtils.CallBackTradePwd {
    final InvestQueryCallback outer;

    TradePwdConfirmCallback(InvestQueryCallback investQueryCallback) {
        this.outer=investQueryCallback;
    }
    @Override
    public void callBaceTradePwd(String pwd) {
        outer.activity.tradePwd = pwd;
        MobclickAgent.onEvent(outer.activity, "1000024");
        outer.activity.invest();
    }
}
