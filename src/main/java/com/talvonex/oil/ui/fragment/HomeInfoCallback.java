/*
 * Handles the home-info HTTP response for HomeFragment by first hiding the loading indicator and
 * ending any pull-to-refresh in progress. On success it converts the "map" object to HomeInfoList
 * and copies its banners into the fragment's bannerList, then notifies bannerAdapter. Unsuccessful
 * responses and network errors show a toast instead.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

class HomeInfoCallback extends HttpCallback {
    final HomeFragment fragment;

    HomeInfoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("LF--->HomeFragment--->homeinfo" + json);
        fragment.dismissLoading();
        // Only a refresh that is still running is finished, so a load started without a pull
        // leaves the layout alone.
        if (fragment.refreshLayout!=null&&fragment.refreshLayout.getState()== RefreshState.Refreshing){
            fragment.refreshLayout.finishRefresh();
        }
        // fastjson's getBooleanValue treats a missing success field as false, which sends the
        // response to the error branches.
        JSONObject response = JSON.parseObject(json);
        if (response.getBooleanValue("success")) {

            JSONObject data = response.getJSONObject("map");

            data.getJSONArray("myFuelCardList");
            HomeInfoList infoList = JSON.toJavaObject(data, HomeInfoList.class);
            List<HomeBannerXiaoyyBean> bannerXiaoyyBeanList = infoList.getBanner();
            // An empty banner list keeps the banners already shown instead of clearing them.
            if (bannerXiaoyyBeanList.size()>0)
            {
                fragment.bannerList.clear();
                fragment.bannerList.addAll(bannerXiaoyyBeanList);
                fragment.bannerAdapter.notifyDataSetChanged();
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

    /**
     * On a network error the loading indicator and the refresh are ended the same way as on a
     * response.
     */
    @Override
    public void onError(okhttp3.Call request, Exception error) {
        fragment.dismissLoading();

        ToastMaker.showShortToast("请检查网络");
        if (fragment.refreshLayout!=null&&fragment.refreshLayout.getState()== RefreshState.Refreshing){
            fragment.refreshLayout.finishRefresh();
        }
    }
}
