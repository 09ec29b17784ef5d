/*
 * Turns the password-reset reply into a toast. On success it also sets RESULT_OK and finishes
 * SetPswActivity, so a screen that started it for a result learns of it. Codes 1001 and 1002 get
 * their own messages and other failures a generic one, and both paths close the loading dialog
 * first.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import okhttp3.Call;

// 找回密码，设置新密码
class SetPswCallback extends HttpCallback {
    final SetPswActivity activity;

    SetPswCallback(SetPswActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.info("--->找回密码forgetPwd：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("密码重置成功");
            // Set before finish so the result is delivered when the screen closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("用户不存在");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("验证码错误");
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
