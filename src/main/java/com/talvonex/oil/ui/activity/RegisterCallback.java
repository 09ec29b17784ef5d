/*
 * Turns the sign-up reply into a toast. Success closes the registration screen, error codes 1001
 * to 1004 each get their own message, and anything else gets a generic one. On the reply path and
 * the network-error path alike, the loading dialog opened for the request is closed first.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 注册
class RegisterCallback extends HttpCallback {
    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("--->注册doRegister：" + response);
        // Dismissed before parsing, so the dialog is already gone if the reply cannot be read.
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        // A new account goes back to where registration was opened, where it can now log in.
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("注册成功");
            activity.finish();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("此号码已注册");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("验证码错误");
        } else if ("1003".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("邀请码不存在");
        } else if ("1004".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("请填写手机号码、验证码和密码");
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
