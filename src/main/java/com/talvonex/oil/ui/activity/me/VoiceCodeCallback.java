/*
 * Handles the reply to a voice code request by showing a toast for each errorCode, or by finishing
 * the screen and starting a re-login on 9998. It sets no activity flags and never touches the
 * popup.
 */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ReLoginHelper;

/**
 * 语音验证码回调
 */
class VoiceCodeCallback extends HttpCallback {

    final CashInActivity activity;

    VoiceCodeCallback(CashInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(result);
        if (json.getBooleanValue("success")) {
            // A success tells the user to expect a phone call.
            ToastMaker.showShortToast("获取成功请留意您的电话");
        } else if ("1002".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("短信发送失败，请重新发送");
        } else if ("8888".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("操作频繁请您稍后再试");
        } else if ("9999".equals(json.getString("errorCode"))) {
            // Code 9999 and unknown codes share the generic message.
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        // A network failure only shows a toast.
        ToastMaker.showShortToast("请检查网络!");
    }
}
