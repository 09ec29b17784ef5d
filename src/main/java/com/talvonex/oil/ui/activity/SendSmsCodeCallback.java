/*
 * Handles the reply to the request that sends an SMS verification code while lending. On success
 * it sets codeSent, starts the countdown, saves rechargeAmount to the activity's preferences and
 * keeps systemOrders from the reply map. Every failure clears codeSent. Codes 3002 and 3003 show
 * the server's errorMsg and stop the countdown. Code 1111 shows a fixed locked-phone message. Code
 * 9998 finishes the activity and starts re-login, and anything else shows a system-error toast.
 */
package com.talvonex.oil.ui.activity;

import android.content.SharedPreferences;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.ui.view.ToastMaker;
import okhttp3.Call;

class SendSmsCodeCallback extends HttpCallback {

    final InvestActivity activity;

    SendSmsCodeCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        // Loading is closed before the reply is read, so it closes on every response.
        activity.dismissLoading();
        Logger.log("--->出借发送FYMsg：" + json);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(json);
        boolean success = jsonObject.getBooleanValue("success");
        if (success) {
            activity.codeSent = true;
            ToastMaker.showShortToast("验证码已发送");
            activity.startCountDown();
            // 储存出借时输入的金额
            SharedPreferences.Editor edit = activity.preferences.edit();
            edit.putString("rechargeAmount", activity.rechargeAmount);
            // commit writes at once and blocks until done, so the amount is saved before this
            // method goes on.
            edit.commit();
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            activity.systemOrders = map.getString("systemOrders");
        } else if ("3002".equals(jsonObject.getString("errorCode"))) {
            activity.codeSent = false;
            ToastMaker.showShortToast(jsonObject.getString("errorMsg"));
            activity.stopCountDown();
        } else if ("3003".equals(jsonObject.getString("errorCode"))) {
            activity.codeSent = false;
            ToastMaker.showShortToast(jsonObject.getString("errorMsg"));
            activity.stopCountDown();
        } else if ("1111".equals(jsonObject.getString("errorCode"))) {
            activity.codeSent = false;
            activity.stopCountDown();
            ToastMaker.showShortToast("手机号码被锁，请联系客服");
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            activity.codeSent = false;
            // The activity is finished and then still passed to ReLoginHelper; the countdown is
            // not stopped in this branch.
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            activity.codeSent = false;
            ToastMaker.showShortToast("系统异常");
            activity.stopCountDown();
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        // A network error leaves codeSent and any running countdown unchanged.
        ToastMaker.showShortToast("请检查网络");
    }
}
