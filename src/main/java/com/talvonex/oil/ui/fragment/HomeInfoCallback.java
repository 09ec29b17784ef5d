package com.talvonex.oil.ui.fragment;

import com.alibaba.a.a_2;
import com.alibaba.a.e;
import com.scwang.smartrefresh.layout.b.b_2;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.api.http.callback.HttpCallback;

import java.util.List;

/**
 * Handles the home info response: stops the refresh spinner and replaces the banner list.
 */
class HomeInfoCallback extends HttpCallback {
    final HomeFragment fragment;

    HomeInfoCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String xmlData) {
        Logger.e("LF--->HomeFragment--->homeinfo" + xmlData);
        fragment.hideLoading();
        // Stops the spinner only while it is refreshing; refreshLayout may be null here.
        if (fragment.refreshLayout!=null&&fragment.refreshLayout.i()== b_2.Refreshing){
            fragment.refreshLayout.k();
        }
        e response = a_2.b(xmlData);
        if (response.f("success")) {

            e data = response.d("map");

            // The returned value is unused; this call has no effect on the data passed on.
            data.e("myFuelCardList");
            HomeInfoList infoList = a_2.a(data, HomeInfoList.class);
            List<HomeBannerXiaoyyBean> bannerXiaoyyBeanList = infoList.getBanner();
            // An empty banner list keeps the previous banners instead of clearing them.
            if (bannerXiaoyyBeanList.size()>0)
            {
                fragment.bannerList.clear();
                fragment.bannerList.addAll(bannerXiaoyyBeanList);
                fragment.bannerAdapter.c();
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
     * refreshLayout is used without a null check, unlike onSuccess.
     */
    @Override
    public void onFailure(c.k request, Exception error) {
        fragment.hideLoading();

        ToastMaker.showShortToast("请检查网络");
        if (fragment.refreshLayout.i()== b_2.Refreshing){
            fragment.refreshLayout.k();
        }
    }
}
