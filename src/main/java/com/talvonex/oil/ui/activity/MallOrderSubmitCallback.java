/*
 * Handles the place-order response on the order confirmation screen. After loading is hidden, a
 * success response shows a toast and closes the screen, while a failure response shows the
 * server's errorMsg as a toast.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class MallOrderSubmitCallback extends HttpCallback {
    final MallOrderSureActivity activity;

    MallOrderSubmitCallback(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override
    public void onResponse(String response) {
        this.activity.dismissLoading();
        Logger.e("4.下单" + response);
        JSONObject result = JSON.parseObject(response);
        if (result.getBooleanValue("success")) {
            JSONObject map = result.getJSONObject("map");
            map.getInteger("totalCount");
            map.getInteger("singleCount");
            ToastMaker.showShortToast("下单成功");
            // Finishing only after a confirmed order means a failed order leaves the form open
            // with its quantity and address, ready for another try.
            activity.finish();
        } else {
            ToastMaker.showShortToast(result.getString("errorMsg"));
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc) {
        // A network error keeps the screen open and shows a generic network toast.
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
