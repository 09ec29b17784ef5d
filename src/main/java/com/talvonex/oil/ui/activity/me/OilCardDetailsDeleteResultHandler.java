/*
 * Handles the server reply to a delete-card request sent from the details screen. The loading
 * indicator is dismissed first on both the reply path and the network-error path, so it never
 * stays up after either.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

 class OilCardDetailsDeleteResultHandler extends HttpCallback {
    final OilCardDetailsActivity activity;

     OilCardDetailsDeleteResultHandler(OilCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        Logger.e("--->删除油卡：" + result);
        this.activity.dismissLoading();
        JSONObject jo = JSON.parseObject(result);
        // On success the screen finishes with RESULT_OK so the screen that opened it can react.
        // Otherwise errorCode picks the toast: 1001 means card not found, 1002 means the card has
        // an unfinished top-up plan, and 9999 or any other code shows a generic system error.
        if (jo.getBooleanValue("success")) {
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else if ("9999".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("1001".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("油卡不存在");
        } else if ("1002".equals(jo.getString("errorCode"))) {
            ToastMaker.showShortToast("该油卡有未完成的充值计划");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception cause) {
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
