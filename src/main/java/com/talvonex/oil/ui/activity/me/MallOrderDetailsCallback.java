/*
 * Handles the order-detail reply. On both success and network error it dismisses the loading
 * dialog first. It then passes map.order to showOrder or shows errorMsg.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** The order of the details screen, from map.order. */
class MallOrderDetailsCallback extends HttpCallback {
    final MallOrderDetailsActivity activity;

    MallOrderDetailsCallback(MallOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            // On success both "map" and "order" must be present; if "map" is missing, the chained
            // getJSONObject call throws.
            activity.showOrder(result.getJSONObject("map").getJSONObject("order"));
        } else {
            ToastMaker.showShortToast(result.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
