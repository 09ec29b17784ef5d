/*
 * Handles the home page index reply. The JSON is parsed with fastjson. On success the map object
 * becomes a HomeInfoList whose banner list replaces the fragment's bannerData when it is not
 * empty. The hostProduct array replaces hostProducts when it parses to a non-empty list, and each
 * replacement is followed by a notify of its adapter. A failed reply shows the same short toast
 * for every errorCode, a network error shows a check-network toast, and both paths end the loading
 * view and any running refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

class FragHomeInfoCallback extends HttpCallback {
    final FragHome homeFragment;
    FragHomeInfoCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("新的3.0的首页--->homeinfo" + json);
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        // The loading view and the refresh are already ended at this point, so a body that fails
        // to parse here leaves both lists as they were.
        JSONObject indexObject = JSON.parseObject(json);
        if (indexObject.getBooleanValue("success")) {
            JSONObject mapObject = indexObject.getJSONObject("map");
            // The map is read twice: once as a whole HomeInfoList bean for the banners, and again
            // as raw JSON for the hostProduct array.
            HomeInfoList homeInfoList = JSON.toJavaObject(mapObject, HomeInfoList.class);
            //轮播图
            homeFragment.bannerBeans = homeInfoList.getBanner();

            //热推荐产品
            JSONArray hostProduct = mapObject.getJSONArray("hostProduct");

            // An empty banner list leaves the earlier banners on screen instead of clearing them.
            if (homeFragment.bannerBeans.size() > 0) {
                homeFragment.bannerData.clear();
                homeFragment.bannerData.addAll(homeFragment.bannerBeans);
                homeFragment.rollAdapter.notifyDataSetChanged();
            }

            if (hostProduct != null) {
                Logger.e("home info :" + hostProduct.toJSONString());
                // The array is turned back into text and parsed again into typed
                // HomeHostProductBean items.
                List<HomeHostProductBean> beans = JSON.parseArray(hostProduct.toJSONString(), HomeHostProductBean.class);
                // In the same way, an empty product list keeps the earlier products and the
                // adapter is not notified.
                if (!ListUtil.isEmpty(beans)) {
                    homeFragment.hostProducts.clear();
                    homeFragment.hostProducts.addAll(beans);
                    homeFragment.hotAdapter.notifyDataSetChanged();
                }
                Logger.e("homeHostProduct22====" + homeFragment.hostProducts.size());
            }


        } else {
            // errorCode may be 9999, 9998 or anything else, and all three branches show the same
            // toast text.
            String errorCode = indexObject.getString("errorCode");
            if ("9999".equals(errorCode)) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(errorCode)) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        homeFragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        if (homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing){
            homeFragment.refreshLayout.finishRefresh();
        }
    }
}
