/*
 * Applies the mall page reply to MallHomeActivity: it closes the loading dialog and any running
 * refresh, then on success updates the shared page, goodsList and listCountFlag fields and pushes
 * each section to the adapter.
 */
package com.talvonex.oil.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The mall page's reply: each section of "map" (category, good, bannerMiddle, banner, newgood)
 * goes to the adapter; a page of fewer than ten goods is the last, a full one moves page on.
 */
class MallHomeCallback extends HttpCallback {
    final MallHomeActivity activity;

    MallHomeCallback(MallHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        if (activity.refreshLayout.getState() == RefreshState.Refreshing) {
            activity.refreshLayout.finishRefresh();
        }
        JSONObject result = JSON.parseObject(response);
        // On failure it returns before touching the adapter, so what is shown stays as it was.
        if (!result.getBooleanValue("success")) {
            ToastMaker.showShortToast("系统异常");
            return;
        }
        JSONObject map = result.getJSONObject("map");
        activity.shopAdapter.setCategories(new ArrayList<>(JSON.parseArray(map.getString("category"), GoodsCategoryBean.class)));
        List<GoodsListBean> goods = JSON.parseArray(map.getString("good"), GoodsListBean.class);
        // Page 1 means a fresh load, so the old goods are dropped.
        if (activity.page == 1) {
            activity.goodsList.clear();
        }
        activity.listCountFlag = goods.size();
        // With rows 10: page 1 returns 10 goods, so page becomes 2; the next load returns 4, so
        // load-more stops, page stays 2 and the list holds 14.
        if (goods.size() < 10) {
            activity.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activity.page++;
        }
        activity.goodsList.addAll(goods);
        // The whole accumulated list is handed over, not just this page.
        activity.shopAdapter.appendGoods(activity.goodsList, true);
        activity.shopAdapter.setMiddleBanners(JSON.parseArray(map.getString("bannerMiddle"), GoodsMiddlebannerBean.class));
        activity.shopAdapter.setBanners(JSON.parseArray(map.getString("banner"), HomeBannerXiaoyyBean.class));
        activity.shopAdapter.setNewGoods(JSON.parseArray(map.getString("newgood"), GoodsNewListBean.class));
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        // Called even when no refresh is running.
        activity.refreshLayout.finishRefresh();
    }
}
