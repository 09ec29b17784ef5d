/*
 * Handles the middle-banner response for HomeMallFragment by first hiding loading and ending a
 * running refresh. On success it parses the "middlebanner" array of the "map" object into
 * GoodsMiddlebannerBean items and hands them to the adapter with setMiddleBannerList. Network
 * errors show a toast.
 */
package com.talvonex.oil.ui.fragment;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class MallMiddleBannerCallback extends HttpCallback {
    final HomeMallFragment fragment;

    MallMiddleBannerCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        fragment.dismissLoading();
        if (fragment.refreshLayout != null && fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
        JSONObject response = JSON.parseObject(json);
        // A false or missing success flag falls to the error branches, which show the same
        // system-error toast whatever the errorCode is.
        if (response.getBooleanValue("success")) {
            //请求成功
            JSONObject data = response.getJSONObject("map");


            // A missing middlebanner array leaves the adapter's current banners untouched, while
            // an empty array is still passed on.
            if (data.getJSONArray("middlebanner") != null) {
                Logger.e("middlebanner" + data.getJSONArray("middlebanner").toString());
                JSONArray jsonElements = data.getJSONArray("middlebanner");
                // The array is serialized back to a string and reparsed so fastjson can bind each
                // element to GoodsMiddlebannerBean.
                List<GoodsMiddlebannerBean> middlebannerBeanList = JSON.parseArray(jsonElements.toJSONString(), GoodsMiddlebannerBean.class);
                fragment.adapter.setMiddleBannerList(middlebannerBeanList);
            }


        } else if ("9999".equals(response.getString("errorCode"))) {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(response.getString("errorCode"))) {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        } else {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception error) {
        fragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        // Unlike onResponse, this reads refreshLayout without a null check, so the layout must
        // exist when a network error arrives.
        if (fragment.refreshLayout.getState() == RefreshState.Refreshing) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
