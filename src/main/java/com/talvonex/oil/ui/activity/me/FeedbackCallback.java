/*
 * Handles the reply to sent feedback. It always hides the loading indicator first. On success it
 * thanks the user and closes the screen. On error code "9998" it starts a new login, and on any
 * other error it shows the server's message.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The reply to sent feedback: thanks and close, or the refusal told. */
class FeedbackCallback extends HttpCallback {
    final FeedbackXiaoyyActivity activity;

    FeedbackCallback(FeedbackXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Done before parsing, so the indicator is hidden on every reply.
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("感谢您的反馈");
            activity.finish();
        } else if ("9998".equals(json.getString("errorCode"))) {
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network failure keeps the screen open, so the text can be sent again.
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
