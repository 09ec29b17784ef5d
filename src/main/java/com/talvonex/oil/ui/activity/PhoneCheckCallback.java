/*
 * Routes LoginActivity on the phone-exists reply: a registered number goes to password reset in
 * reset mode or to code login in plain login mode, register mode rejects a taken number, and other
 * modes reject an unknown one.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 校验手机号码是否已经注册过
class PhoneCheckCallback extends HttpCallback {
    final LoginActivity activity;

    PhoneCheckCallback(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("--->登录existMobilePhone：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            json.getString("errorCode");
            JSONObject map = json.getJSONObject("map");
            // Example: exists true with registerMode true and resetPasswordMode false reaches the
            // final else and shows the already-registered toast.
            if (map.getBooleanValue("exists")) {
                if (activity.resetPasswordMode) {
                    activity.goResetPassword();
                } else if (!activity.registerMode && !activity.resetPasswordMode) {
                    activity.loginWithCode();
                } else {
                    ToastMaker.showLongToast("此号码已注册");
                    activity.resetGetCodeButton();
                }
            } else {
                // In register mode an unknown number does nothing here and the get-code button
                // keeps its current state.
                if (!activity.registerMode) {
                    ToastMaker.showLongToast("此号码未注册");
                    activity.resetGetCodeButton();
                }
            }
        } else if ("1111".equals(json.getString("errorCode"))) {
            // Only errorCode 1111 resets the button; other failures show a system-error toast and
            // leave it as is.
            activity.resetGetCodeButton();
            ToastMaker.showShortToast("手机号码被锁，请联系客服");
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }


    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        activity.resetGetCodeButton();
        ToastMaker.showShortToast("请检查网络");
    }
}
