package com.talvonex.oil.ui.activity;

import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.net.request.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.utils.Logger;

import java.util.List;

/**
 * Parses the goods-classify response: refreshes categories, pages goods, and ends the refresh or
 * load-more state.
 */
class MallClassifyResponseCallback extends HttpCallback {
    final /* synthetic */ MallClassifyActivity activity;

    MallClassifyResponseCallback(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        Logger.e("商城分类--->" + s);

        activity.hideLoading();
        // The null check guards a response arriving after the layout is gone; onError lacks it.
        if (activity.refreshLayout != null && activity.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            activity.refreshLayout.k();
        }

        com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(s);

        if (jsonObject.f("success")) {
            com.alibaba.a.e object = jsonObject.d("map");

            // Categories are replaced wholesale whenever the response carries them.
            if (object.e("category") != null) {
                List<GoodsCategoryBean> categoryBeen = com.alibaba.a.a_2.b(object.e("category").a(), GoodsCategoryBean.class);
                activity.categoryList.clear();
                activity.categoryList.addAll(categoryBeen);
            }

            if (object.e("goodList") != null) {
                List<GoodsListBean> goodsListBeen = com.alibaba.a.a_2.b(object.e("goodList").a(), GoodsListBean.class);
                // Page 1 replaces the list; later pages append.
                if (activity.page == 1) {
                    activity.goodsList.clear();
                }
                // A short page (fewer than 10 items, including empty) marks no more data; a full
                // page advances page for the next load. Example: 10 items on page 1 sets page to
                // 2.
                if (goodsListBeen.size() < 10) {
                    activity.refreshLayout.m();
                } else {
                    activity.page++;
                }
                activity.goodsList.addAll(goodsListBeen);
                activity.adapter.f();
                activity.refreshLayout.l();
            }

        } else {
            // Every error code, known or not, shows the same message.
            if ("9999".equals(jsonObject.w("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else if ("9998".equals(jsonObject.w("errorCode"))) {
                ToastMaker.showShortToast("系统异常");
            } else {
                ToastMaker.showShortToast("系统异常");
            }
        }
    }

    @Override
    public void onError(c.k httpRequest, Exception e) {
        activity.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        if (activity.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            activity.refreshLayout.k();
        }
    }
}
