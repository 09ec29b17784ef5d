/*
 * Handles the server reply to a login-password change. Loading is hidden first, then the JSON
 * success flag decides between calling the activity's onPasswordModified and mapping the errorCode
 * to a toast. Code 9998 starts ReLoginHelper on the activity instead of showing a toast. Any code
 * not listed gets the same system-error toast as 9999. A network failure hides loading and shows a
 * network toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

class LoginPasswordModifyCallback extends HttpCallback {
    final ModifyPswActivity activity;

    LoginPasswordModifyCallback(ModifyPswActivity modifyPswActivity) {
        this.activity = modifyPswActivity;
    }

    @Override
    public void onResponse(String response) {
        Logger.debug("--->修改登录密码：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        // getBooleanValue reads a missing success key as false, so such a reply falls through to
        // the errorCode checks. A missing errorCode reaches the final else.
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("登录密码设置成功");
            activity.onPasswordModified();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("验证码错误");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("密码为空");
        } else if ("1003".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("登录密码不合法");
        } else if ("3004".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("原密码输入错误");
        } else if ("3005".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("新密码和确认密码不一致！");
        } else if ("9999".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("系统错误");
        } else if ("9998".equals(json.getString("errorCode"))) {
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast("系统错误");
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
