/*
 * Handles the order list reply for MeMallOrderFragment by filling the fragment's shared list and
 * toggling its empty view.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.GoodsOrderListBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** The tab's orders from map.orderList; with none, the empty view shows. */
class MeMallOrderCallback extends HttpCallback {
    final MeMallOrderFragment fragment;

    MeMallOrderCallback(MeMallOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        JSONObject result = JSON.parseObject(response);
        // On failure the server's errorMsg is toasted, and the current orders stay on screen.
        if (!result.getBooleanValue("success")) {
            ToastMaker.showShortToast(result.getString("errorMsg"));
            return;
        }
        // Clearing first makes a reload replace the list instead of appending to it.
        fragment.goodsOrders.clear();
        fragment.goodsOrders.addAll(JSON.parseArray(result.getJSONObject("map").getString("orderList"), GoodsOrderListBean.class));
        fragment.adapter.notifyDataSetChanged();
        // The empty view shows exactly when the parsed list has no orders.
        fragment.llEmpty.setVisibility(fragment.goodsOrders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Network errors only show a toast, and the list is unchanged.
        ToastMaker.showShortToast("请检查网络");
    }
}
