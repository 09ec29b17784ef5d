/*
 * Handles the home mall goods reply. It ends the loading view and any running refresh. On success
 * it parses the map's good array into GoodsListBean items, which replace the fragment's hotGoods
 * and refresh the shop adapter, and then it finishes the layout's load-more. Failed replies show
 * the same toast for every errorCode, and a network error shows a check-network toast.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

class HomeMallCallback extends HttpCallback {
    final FragHome homeFragment;
    HomeMallCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("小莫商城--->" + json);
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        JSONObject shopObject = JSON.parseObject(json);
        if (shopObject.getBooleanValue("success")) {
            JSONObject mapObject = shopObject.getJSONObject("map");
            // A missing good array skips both the list update and finishLoadMore.
            if (mapObject.getJSONArray("good") != null){
                List<GoodsListBean> beans = JSON.parseArray(mapObject.getJSONArray("good").toJSONString(), GoodsListBean.class);
                Logger.e(homeFragment.currentPage+"小莫商城--->" + beans.size()+"/"+homeFragment.hotGoods.size());
                // A non-empty reply replaces hotGoods instead of appending to it, so only the
                // newest page is kept, and an empty reply leaves the earlier goods in place.
                if (!ListUtil.isEmpty(beans)) {
                    homeFragment.hotGoods.clear();
                    homeFragment.hotGoods.addAll(beans);
                    homeFragment.shopAdapter.notifyDataSetChanged();

                }
                // finishLoadMore runs whether or not the list changed, so the load-more indicator
                // stops either way.
                homeFragment.refreshLayout.finishLoadMore();
            }
        } else {
            String errorCode = shopObject.getString("errorCode");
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
