/*
 * Handles the reply to a login SMS code request: success toasts and starts LoginActivity's
 * countdown, while every failure resets the get-code button and shows a toast chosen by errorCode.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 获取登录短信验证码
class SmsCodeCallback extends HttpCallback {
    final LoginActivity activity;

    SmsCodeCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.debug("--->登录sendLoginMsg：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("验证码已发送");
            // The countdown begins only after the server confirms the send.
            activity.startCountdown();
        } else if ("1003".equals(json.getString("errorCode"))) {
            // Codes are checked in order 1003, 1111, 9999; any other code falls to the
            // system-error toast.
            activity.resetGetCodeButton();
            ToastMaker.showShortToast("1分钟内请勿重复发送验证码");
        } else if ("1111".equals(json.getString("errorCode"))) {
            activity.resetGetCodeButton();
            ToastMaker.showShortToast("手机号码被锁，请联系客服");
        } else if ("9999".equals(json.getString("errorCode"))) {
            activity.resetGetCodeButton();
            ToastMaker.showShortToast("短信发送失败");
        } else {
            activity.resetGetCodeButton();
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        // A network failure resets the button the same way a server rejection does.
        activity.resetGetCodeButton();
        ToastMaker.showShortToast(" 请检查网络");
    }
}
