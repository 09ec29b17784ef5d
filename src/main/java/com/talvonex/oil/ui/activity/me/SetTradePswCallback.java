/*
 * Handles the server's reply to setting a trade password. Each path first removes the loader shown
 * by SetTradePswActivity. Then it either reports success and closes the screen, closes it and
 * starts a new login on error code "9998", or shows the server's message.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The reply to setting the trade password: set closes the screen, a refusal is told. */
class SetTradePswCallback extends HttpCallback {
    /**
     * The screen whose loader this reply removes, and which it may close.
     */
    final SetTradePswActivity activity;

    SetTradePswCallback(SetTradePswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The loader goes before anything else, so no branch below leaves it on screen.
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("交易密码设置成功");
            activity.finish();
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            // Any other refusal keeps the screen open with the server's message, so the entries
            // can be tried again.
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error also removes the loader before the hint is shown.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
