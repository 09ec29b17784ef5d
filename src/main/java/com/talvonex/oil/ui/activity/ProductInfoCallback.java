/*
 * Parses the product-detail reply: on success the info inside its "map" member goes to
 * ProductActivity.showProduct; otherwise the server's errorMsg is toasted, and a network failure
 * toasts a notice.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.ProductDetail;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.JsonUtil;

import okhttp3.Call;

/** The product's reply for its screen. */
class ProductInfoCallback extends HttpCallback {
    final ProductActivity activity;

    ProductInfoCallback(ProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONObject json = JSON.parseObject(response);
        // fastjson's getBooleanValue gives false when "success" is absent, so such a reply takes
        // the error branch.
        if (json.getBooleanValue("success")) {
            activity.showProduct(JsonUtil.fromJson(json.getString("map"), ProductDetail.class).getInfo());
        } else {
            ToastMaker.showShortToast(json.getString("errorMsg"));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
