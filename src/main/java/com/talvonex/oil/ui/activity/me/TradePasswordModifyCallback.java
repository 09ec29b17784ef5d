/*
 * Handles the server reply to a trade-password change. Loading is hidden first; on success a toast
 * is shown and the activity finishes, otherwise the errorCode is mapped to a toast. Code 9998
 * finishes the activity and then starts ReLoginHelper on it. Any code not listed gets the same
 * system-error toast as 9999. A network failure hides loading and shows a network toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

class TradePasswordModifyCallback extends HttpCallback {
    final ModifyPswActivity activity;

    TradePasswordModifyCallback(ModifyPswActivity modifyPswActivity) {
        this.activity = modifyPswActivity;
    }

    @Override
    public void onResponse(String response) {
        Logger.debug("--->修改交易密码：" + response);
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("交易密码修改成功");
            activity.finish();
        } else if ("1001".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("验证码错误");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("密码为空");
        } else if ("1003".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("交易密码不合法");
        } else if ("9999".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("系统错误");
        } else if ("9998".equals(json.getString("errorCode"))) {
            // finish does not destroy the activity at once, so the activity can still be passed to
            // ReLoginHelper on the next line.
            activity.finish();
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
