/*
 * Handles the reply to a request for an SMS verification code. On success it shows a toast and
 * starts the activity's countdown. Each failure shows a toast chosen by errorCode and calls
 * resetCodeButton so the user can ask again. A network error only shows a toast and leaves the
 * button as it was.
 */
package com.talvonex.oil.ui.activity.me;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

class SendCodeCallback extends HttpCallback {
    final FourPartActivity activity;

    SendCodeCallback(FourPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.debug("------>bankcardmsg " + result);
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getBooleanValue("success")) {
            ToastMaker.showShortToast("验证码已发送");
            // The countdown starts only once the server reports that the code was sent.
            activity.startCountDown();// 开始计时
        } else {
            // The constant comes first in each comparison, so a missing errorCode falls through to
            // the last branch instead of throwing.
            if ("1002".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("当天短信发送超过限制");
                activity.resetCodeButton();// 重置获取验证码按钮
            } else if ("1001".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("手机号码有误");
                activity.resetCodeButton();// 重置获取验证码按钮
            } else if ("1003".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("短信发送失败");
                activity.resetCodeButton();// 重置获取验证码按钮
            } else if ("1111".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("手机号码被锁，请联系客服");
                activity.resetCodeButton();// 重置获取验证码按钮
            } else if ("9999".equals(jsonObject.getString("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
                activity.resetCodeButton();// 重置获取验证码按钮
            } else {
                ToastMaker.showShortToast("系统异常");
                activity.resetCodeButton();// 重置获取验证码按钮
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        ToastMaker.showShortToast("请检查网络!");
    }


}
