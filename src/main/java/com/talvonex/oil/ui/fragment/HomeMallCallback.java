package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.HttpClient.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

/**
 * Replaces the mall goods list with the server's list and ends any running refresh.
 */
class HomeMallCallback extends HttpCallback {
    final FragHome homeFragment;
    HomeMallCallback(FragHome FragHome) {
        this.homeFragment = FragHome;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("小莫商城--->" + json);
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
            homeFragment.refreshLayout.k();
        com.alibaba.a.e shopObject = com.alibaba.a.a_2.b(json);
        if (shopObject.f("success")) {
            com.alibaba.a.e mapObject = shopObject.d("map");
            if (mapObject.e("good") != null){
                List<GoodsListBean> beans = com.alibaba.a.a_2.b(mapObject.e("good").a(), GoodsListBean.class);
                Logger.e(homeFragment.currentPage+"小莫商城--->" + beans.size()+"/"+homeFragment.hotGoods.size());
                // An empty result keeps the goods already shown instead of clearing them.
                if (!ListUtil.isEmpty(beans)) {
                    homeFragment.hotGoods.clear();
                    homeFragment.hotGoods.addAll(beans);
                    homeFragment.shopAdapter.f();

                }
                // This is reached only when the "good" key is present, so a response without it
                // never ends the load.
                homeFragment.refreshLayout.l();
            }
        } else {
            // All error codes show the same message, so a new code needs no branch unless its text
            // should differ.
            String errorCode = shopObject.w("errorCode");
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
    public void onError(c.k request, Exception e) {
        homeFragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");

        // Unlike the success path, this has no null check on refreshLayout, so the layout must
        // already be bound.
        if (homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing){
            homeFragment.refreshLayout.k();
        }
    }
}
