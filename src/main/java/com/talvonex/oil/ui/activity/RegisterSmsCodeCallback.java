/*
 * Handles the reply to the registration code request. Success toasts and starts the one-minute
 * countdown on the activity's button, while codes 1001, 1003 and 1004 and all other failures only
 * toast. The loading dialog is closed on the reply and on a network failure.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 获取注册短信验证码
class RegisterSmsCodeCallback extends HttpCallback {
    final RegisterActivity activity;

    RegisterSmsCodeCallback(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.debug("--->注册sendRegMsg：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("验证码已发送");
            // Runs only on success, so a refused request leaves the button free to be pressed
            // again.
            activity.startCountdown();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("此号码已注册");
        } else if ("1003".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("1分钟内请勿重复发送验证码");
        } else if ("1004".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("请输入正确的手机号码");
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast(" 请检查网络");
    }
}
