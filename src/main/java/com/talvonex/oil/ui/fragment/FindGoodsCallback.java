/*
 * Handles the reply to a goods-list request for FindFragment. On any outcome it hides the loading
 * indicator and ends an active pull-to-refresh. On success it parses three product arrays from the
 * response map and hands them to the fragment's adapter; otherwise it shows a toast. It reads and
 * drives the fragment's refreshLayout and adapter fields directly, so those must be set before the
 * request is sent.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.ArrayList;
import java.util.List;

class FindGoodsCallback extends HttpCallback {

    final FindFragment fragment;

    FindGoodsCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String body) {
        Logger.e("潮流尖货--->" + body);
        fragment.dismissLoading();
        // The null check covers a fragment whose refresh layout is not bound, and finishRefresh
        // runs only while a refresh is in progress.
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
        JSONObject json = JSON.parseObject(body);
        if (json.getBooleanValue("success")) {
            JSONObject object = json.getJSONObject("map");
            // Each list starts empty, so a missing array still yields a row. For example, a map
            // with two trendgood entries and no cargood or redgood gives lists of sizes 2, 0 and
            // 0.
            List<GoodsNewListBean> trendGoods = new ArrayList<>();
            List<GoodsNewListBean> carGoods = new ArrayList<>();
            List<GoodsNewListBean> redGoods = new ArrayList<>();
            if (object.getJSONArray("trendgood") != null) {
                trendGoods = JSON.parseArray(object.getJSONArray("trendgood").toJSONString(), GoodsNewListBean.class);
                Logger.e("潮流尖货--->" + trendGoods.size());
            }
            if (object.getJSONArray("cargood") != null) {
                carGoods = JSON.parseArray(object.getJSONArray("cargood").toJSONString(), GoodsNewListBean.class);
            }
            if (object.getJSONArray("redgood") != null) {
                redGoods = JSON.parseArray(object.getJSONArray("redgood").toJSONString(), GoodsNewListBean.class);
            }
            fragment.adapter.setGoodsRows(trendGoods, carGoods, redGoods);
        } else if ("9999".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(json.getString("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception e) {
        fragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
