package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.R;
import com.talvonex.oil.api.HttpClient.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * Loads the middle banner images into the four weekly image views.
 */
class HomeMiddleBannerCallback extends HttpCallback {
    final FragHome homeFragment;

    HomeMiddleBannerCallback(FragHome FragHome) {
        this.homeFragment = FragHome;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("首页一周--->" + json);
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
            homeFragment.refreshLayout.k();
        com.alibaba.a.e shopObject = com.alibaba.a.a_2.b(json);
        if (shopObject.f("success")) {
            com.alibaba.a.e mapObject = shopObject.d("map");
            if (mapObject.e("middlebanner") != null) {
                Logger.e("middlebanner" + mapObject.e("middlebanner").toString());
                com.alibaba.a.b_2 middlebannerArray = mapObject.e("middlebanner");
                homeFragment.middleBanners = com.alibaba.a.a_2.b(middlebannerArray.a(), GoodsMiddlebannerBean.class);

                Logger.e("首页一周1111--->" + homeFragment.middleBanners.size());
                // At least six entries are needed because indexes 2 to 5 are read. Entries 0 and 1
                // are not used here.
                if (!ListUtil.isEmpty(homeFragment.middleBanners) && homeFragment.middleBanners.size() >= 6) {
                    // Each view loads its image and shows the same placeholder while loading and
                    // on error.
                    com.bumptech.glide.m.c(homeFragment.activity)
                            .a(homeFragment.middleBanners.get(2).getImgUrl())
                            .d(R.mipmap.icon_home_bg_xiaoyy)
                            .j(R.mipmap.icon_home_bg_xiaoyy)
                            .a(homeFragment.ivWeekOne);
                    // Entry 3 goes to the second weekly view.
                    com.bumptech.glide.m.c(homeFragment.activity)
                            .a(homeFragment.middleBanners.get(3).getImgUrl())
                            .d(R.mipmap.icon_home_bg_xiaoyy)
                            .j(R.mipmap.icon_home_bg_xiaoyy)
                            .a(homeFragment.ivWeekTwo);
                    // Entry 4 goes to the third weekly view.
                    com.bumptech.glide.m.c(homeFragment.activity)
                            .a(homeFragment.middleBanners.get(4).getImgUrl())
                            .d(R.mipmap.icon_home_bg_xiaoyy)
                            .j(R.mipmap.icon_home_bg_xiaoyy)
                            .a(homeFragment.ivWeekThree);
                    // Entry 5 goes to the fourth weekly view.
                    com.bumptech.glide.m.c(homeFragment.activity)
                            .a(homeFragment.middleBanners.get(5).getImgUrl())
                            .d(R.mipmap.icon_home_bg_xiaoyy)
                            .j(R.mipmap.icon_home_bg_xiaoyy)
                            .a(homeFragment.ivWeekFour);
                }
            }
        } else {
            // Every error code shows the same message.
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

        // refreshLayout is not checked for null here, so this callback must not run before the
        // view is bound.
        if (homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing){
            homeFragment.refreshLayout.k();
        }
    }
}
