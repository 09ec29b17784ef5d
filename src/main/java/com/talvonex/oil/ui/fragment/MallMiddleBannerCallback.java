package com.talvonex.oil.ui.fragment;

import com.alibaba.a.a_2;
import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.api.http.callback.HttpCallback;

import java.util.List;

/**
 * Loads the middle banner section of the mall page.
 */
class MallMiddleBannerCallback extends HttpCallback {
    final HomeMallFragment fragment;

    MallMiddleBannerCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String xmlData) {
        fragment.hideLoading();
        // Ends a running refresh before parsing, so the spinner stops even if parsing fails.
        if (fragment.refreshLayout != null && fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            fragment.refreshLayout.k();
        }
        e response = a_2.b(xmlData);
        if (response.f("success")) {
            //请求成功
            e data = response.d("map");


            // A missing middlebanner key leaves the adapter's current banners unchanged.
            if (data.e("middlebanner") != null) {
                Logger.e("middlebanner" + data.e("middlebanner").toString());
                b_2 jsonElements = data.e("middlebanner");
                // Converts the JSON array to beans through its string form.
                List<GoodsMiddlebannerBean> middlebannerBeanList = a_2.b(jsonElements.a(), GoodsMiddlebannerBean.class);
                fragment.adapter.setMiddleBannerList(middlebannerBeanList);
            }


        } else if ("9999".equals(response.w("errorCode"))) {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        } else if ("9998".equals(response.w("errorCode"))) {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        } else {
            //请求失败
            ToastMaker.showShortToast("系统异常");
        }
    }

    /**
     * refreshLayout is used without a null check here.
     */
    @Override
    public void onFailure(c.k request, Exception error) {
        fragment.hideLoading();
        ToastMaker.showShortToast("请检查网络");
        if (fragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing) {
            fragment.refreshLayout.k();
        }
    }
}
