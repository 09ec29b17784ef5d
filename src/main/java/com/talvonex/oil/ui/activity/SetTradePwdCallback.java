/*
 * Handles the reply to the set-trade-password request. Before parsing it sets result code 5,
 * closes loading and dismisses the pad, so the pad closes on every server answer. On success it
 * shows a toast, logs an analytics event and calls invest() to go on with the investment. Codes
 * 1001, 1002, 1003 and 9999 show their own toasts, and 9998 finishes the activity and starts
 * re-login.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;
import okhttp3.Call;

class SetTradePwdCallback extends HttpCallback {

    final InvestActivity activity;

    SetTradePwdCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        activity.setResult(5, new Intent());
        Logger.log("--->设置交易密码：" + json);
        activity.dismissLoading();
        // Dismissing here fires the pad's dismiss listener, which in set-password mode clears the
        // tips and firstPwdEntered.
        activity.tradePwdPopUtils.popWindow.dismiss();
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(json);
        boolean success = jsonObject.getBooleanValue("success");
        if (success) {
            ToastMaker.showShortToast("交易密码设置成功");
            MobclickAgent.onEvent(activity, "1000024");
            // invest() runs with tradePwd still holding the first entry, which PwdInputCallback
            // confirmed against the second.
            activity.invest();
        } else if ("1001".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("验证码错误");
        } else if ("1002".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("密码为空");
        } else if ("1003".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("交易密码不合法");
        } else if ("9999".equals(jsonObject.getString("errorCode"))) {
            ToastMaker.showShortToast("系统错误");
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        // On a network error the pad stays open and result code 5 is not set.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
