/*
 * Fills the claimed card order list of OilCardOrderActivity from a server reply. On success it
 * replaces the activity's orderList with the reply's orders and tells its adapter; otherwise it
 * only shows a toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** Lists the claimed card orders. */
class OilCardOrderListCallback extends HttpCallback {
    /**
     * The screen whose orderList and adapter this reply updates.
     */
    final OilCardOrderActivity activity;

    OilCardOrderListCallback(OilCardOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            // The list is cleared before it is refilled, so each reply replaces the rows instead
            // of adding duplicates to them.
            activity.orderList.clear();
            // The orders are read from map.myOrderList and turned into OilOrdersbean objects.
            activity.orderList.addAll(JSON.parseArray(json.getJSONObject("map").getJSONArray("myOrderList").toJSONString(),
                    OilOrdersbean.class));
            activity.adapter.notifyDataChanged();
        } else {
            // On a refusal the rows already shown stay as they were.
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network failure leaves the list unchanged.
        ToastMaker.showShortToast("请检查网络");
    }
}
