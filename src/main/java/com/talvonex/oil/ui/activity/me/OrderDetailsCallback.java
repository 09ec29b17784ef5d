/*
 * Shows one order on MyOrderDetailsActivity from a server reply. On success, map.order is turned
 * into an OilOrdersbean and passed to showOrder; otherwise the server's errorMsg is shown as a
 * toast.
 */
package com.talvonex.oil.ui.activity.me;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import okhttp3.Call;

/** Shows the order on its details screen. */
class OrderDetailsCallback extends HttpCallback {
    /**
     * The details screen that receives the parsed order.
     */
    final MyOrderDetailsActivity activity;

    OrderDetailsCallback(MyOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        if (json.getBooleanValue("success")) {
            // The order object under map becomes the bean in one step, with no list involved.
            activity.showOrder(JSON.toJavaObject(json.getJSONObject("map").getJSONObject("order"), OilOrdersbean.class));
        } else {
            // The server's own message is shown, not a fixed text.
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network failure shows a fixed hint and nothing else.
        ToastMaker.showShortToast("请检查网络");
    }
}
