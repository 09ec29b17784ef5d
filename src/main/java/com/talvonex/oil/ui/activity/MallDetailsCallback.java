/*
 * Handles the goods detail reply for one MallDetailsActivity: on success it passes map.goods,
 * parsed into GoodsDetailBean, to showGoods; otherwise it toasts the server's errorMsg.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.GoodsDetailBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** The goods' details: map.goods shown on the screen, or the server's message. */
class MallDetailsCallback extends HttpCallback {
    final MallDetailsActivity activity;

    MallDetailsCallback(MallDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first, so the loading dialog closes whatever the reply holds.
        activity.dismissLoading();
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            activity.showGoods(result.getJSONObject("map").getObject("goods", GoodsDetailBean.class));
        } else {
            ToastMaker.showShortToast(result.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        // Any transport failure gets the same network toast.
        ToastMaker.showShortToast("请检查网络");
    }
}
