/*
 * Handles the server's reply to an investment request, parsed as JSON. Every outcome, including a
 * network error, first hides the loading view and clears the activity's investing flag, so another
 * submit is possible. A true "success" gives a toast and RESULT_OK before closing. Error code
 * "9998" closes the screen and starts a new login. Any other failure shows the server's errorMsg.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.ReLoginHelper;

import okhttp3.Call;

/** The investment's reply: done closes the screen, a refusal (such as a wrong password) is told. */
class InvestSubmitCallback extends HttpCallback {
    final InvestActivity activity;

    InvestSubmitCallback(InvestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        // Reset on each path before parsing, so a failed parse still leaves investing false.
        activity.investing = false;
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            ToastMaker.showShortToast("出借成功");
            activity.setResult(InvestActivity.RESULT_OK);
            activity.finish();
        } else if ("9998".equals(json.getString("errorCode"))) {
            activity.finish();
            new ReLoginHelper(activity).start();
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        activity.investing = false;
        ToastMaker.showShortToast("请检查网络");
    }
}
