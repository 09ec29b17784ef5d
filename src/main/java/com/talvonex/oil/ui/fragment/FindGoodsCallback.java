package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.HttpClient.callback.HttpCallback;
import com.talvonex.oil.utils.Logger;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the goods list response for FindFragment. Both paths stop the loading indicator and end
 * any pull-to-refresh in progress.
 */
class FindGoodsCallback extends HttpCallback {

    final FindFragment fragment;

    FindGoodsCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String body) {
        Logger.e("潮流尖货--->" + body);
        fragment.hideLoading();
        // The refresh is finished only when one is running, so a load that was not started by
        // pulling leaves the layout as it is.
        if (fragment.refreshLayout != null && fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            fragment.refreshLayout.k();
        }
        com.alibaba.a.e json = com.alibaba.a.a_2.b(body);
        if (json.f("success")) {
            com.alibaba.a.e object = json.d("map");
            List<GoodsNewListBean> trendGoods = new ArrayList<>();
            List<GoodsNewListBean> carGoods = new ArrayList<>();
            List<GoodsNewListBean> redGoods = new ArrayList<>();
            // A missing list key leaves that list empty instead of null, so setData always gets
            // three non-null lists.
            if (object.e("trendgood") != null) {
                trendGoods = com.alibaba.a.a_2.b(object.e("trendgood").a(), GoodsNewListBean.class);
                Logger.e("潮流尖货--->" + trendGoods.size());
            }
            if (object.e("cargood") != null) {
                carGoods = com.alibaba.a.a_2.b(object.e("cargood").a(), GoodsNewListBean.class);
            }
            if (object.e("redgood") != null) {
                redGoods = com.alibaba.a.a_2.b(object.e("redgood").a(), GoodsNewListBean.class);
            }
            fragment.goodsAdapter.setData(trendGoods, carGoods, redGoods);
        } else if ("9999".equals(json.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(json.w("errorCode"))) {
            ToastMaker.showShortToast("系统异常");
        } else {
            ToastMaker.showShortToast("系统异常");
        }
    }

    @Override
    public void onFailure(c.k call, Exception e) {
        fragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        if (fragment.refreshLayout != null && fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            fragment.refreshLayout.k();
        }
    }
}
