package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.HttpClient.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

/**
 * Fills the home banners and the hot products from one index response.
 */
class HomeInfoCallback2 extends HttpCallback {
    final FragHome homeFragment;
    HomeInfoCallback2(FragHome FragHome) {
        this.homeFragment = FragHome;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("新的3.0的首页--->homeinfo" + json);
        // This check is repeated below. Once the first call has ended the refresh, the second one
        // no longer matches.
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
            homeFragment.refreshLayout.k();
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
            homeFragment.refreshLayout.k();
        com.alibaba.a.e indexObject = com.alibaba.a.a_2.b(json);
        if (indexObject.f("success")) {
            com.alibaba.a.e mapObject = indexObject.d("map");
            HomeInfoList homeInfoList = com.alibaba.a.a_2.a(mapObject, HomeInfoList.class);
            //轮播图
            homeFragment.bannerBeans = homeInfoList.getBanner();

            //热推荐产品
            com.alibaba.a.b_2 hostProduct = mapObject.e("hostProduct");

            // An empty banner list keeps the old banners, so the carousel is never left blank.
            if (homeFragment.bannerBeans.size() > 0) {
                homeFragment.bannerData.clear();
                homeFragment.bannerData.addAll(homeFragment.bannerBeans);
                homeFragment.rollAdapter.c();
            }

            // A missing hostProduct key leaves the hot list as it was. An empty array is treated
            // the same way.
            if (hostProduct != null) {
                Logger.e("home info :" + hostProduct.a());
                List<HomeHostProductBean> beans = com.alibaba.a.a_2.b(hostProduct.a(), HomeHostProductBean.class);
                if (!ListUtil.isEmpty(beans)) {
                    homeFragment.hostProducts.clear();
                    homeFragment.hostProducts.addAll(beans);
                    homeFragment.hotAdapter.f();
                }
                Logger.e("homeHostProduct22====" + homeFragment.hostProducts.size());
            }


        } else {
            String errorCode = indexObject.w("errorCode");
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
        if (homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing){
            homeFragment.refreshLayout.k();
        }
    }
}
