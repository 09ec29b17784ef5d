/*
 * Handles the server's reply to the user-settings query made before investing, and builds the
 * trade password pad to match. On success it stores the mobile phone number, then reads tpwdFlag.
 * A value of 0 opens the pad in set-password mode with PwdInputCallback, which needs two matching
 * entries. Any other value opens it in pay mode with TradePwdConfirmCallback and shows the amount
 * typed in etMoney. Each branch creates a new TradePwdPopUtils, shows it, and only then attaches
 * close, forgot-password and dismiss listeners to that instance's views. Error code 9998 starts
 * re-login, and any other failure shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.PwdEdittext.TradePwdPopUtils;
import com.talvonex.oil.ui.view.ToastMaker;
import okhttp3.Call;

class InvestQueryCallback extends HttpCallback {
    final InvestActivity activity;

    InvestQueryCallback(InvestActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(String json) {
       Logger.log("--->memberSetting/获取用户银行卡信息："+json);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(json);
        // getBooleanValue gives false when success is missing, so such a reply falls through to
        // the error-code checks.
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            activity.mobilePhone = map.getString("mobilephone");
            // A tpwdFlag of 0 hides the amount row and shows both the password title and the entry
            // rows, so the user chooses a password before anything is paid.
            if (map.getInteger("tpwdFlag") == 0) {
                activity.tradePwdPopUtils = new TradePwdPopUtils();
                activity.tradePwdPopUtils.setCallBackTradePwd(new PwdInputCallback(this));
                activity.tradePwdPopUtils.showPopWindow(activity, activity, activity.rlBottom);
                //                设置交易密码  隐藏投资金额，显示密码
                activity.tradePwdPopUtils.ll_invest_money.setVisibility(View.GONE);
                activity.tradePwdPopUtils.ll_pwd_title.setVisibility(View.VISIBLE);
                activity.tradePwdPopUtils.ll_pwd.setVisibility(View.VISIBLE);
                activity.tradePwdPopUtils.popWindow.setOnDismissListener(new ResetPwdFlagOnDismiss(this));
//                        关闭弹窗
                activity.tradePwdPopUtils.iv_key_close.setOnClickListener(new PwdCloseClickListener(this));
//                        点击忘记密码
                activity.tradePwdPopUtils.forget_pwd.setOnClickListener(new ForgetPwdClickListener(this));
                // Set last, this listener is the one the popup keeps. Dismissing in this mode
                // therefore also restarts the two-entry sequence at the first entry.
                activity.tradePwdPopUtils.popWindow.setOnDismissListener(new ClearTipsOnDismiss(this));

            } else {
//                        查询到有交易密码直接进行交易
                MobclickAgent.onEvent(activity, "1000024");
                // Two analytics events are logged before the pad opens in pay mode; the same first
                // id is logged again later, when the password is entered.
                MobclickAgent.onEvent(activity, "100023");
                activity.tradePwdPopUtils = new TradePwdPopUtils();
                activity.tradePwdPopUtils.setCallBackTradePwd(new TradePwdConfirmCallback(this));
                activity.tradePwdPopUtils.showPopWindow(activity, activity, activity.rlBottom);
                activity.tradePwdPopUtils.ll_invest_money.setVisibility(View.VISIBLE);
                // The amount text is copied exactly as typed, with no formatting or checking.
                activity.tradePwdPopUtils.tv_key_money.setText(activity.etMoney.getText().toString());
//                         关闭弹框
                activity.tradePwdPopUtils.iv_key_close.setOnClickListener(new InvestCloseClickListener(this));
                activity.tradePwdPopUtils.popWindow.setOnDismissListener(new PwdDismissListener(this));
//                         忘记密码
                activity.tradePwdPopUtils.forget_pwd.setOnClickListener(new InvestForgetPwdClickListener(this));
            }
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            // On error code 9998 the ReLoginHelper flow starts, but unlike the send-code and
            // set-password callbacks, this activity is not finished first.
            new ReLoginHelper(activity).start();
        } else {
            // Any other failure, including a reply with no errorCode, gives the generic
            // system-error toast.
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        // A network failure only shows a toast; no pad is created and the activity fields stay as
        // they were.
        ToastMaker.showShortToast("请检查网络");
    }
}
