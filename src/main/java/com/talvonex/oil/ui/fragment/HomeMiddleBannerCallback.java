/*
 * Loads the images for the home page's weekly section. On a successful reply the map's
 * middlebanner array is parsed into GoodsMiddlebannerBean items and kept on the fragment as
 * middleBanners. When there are at least six items, the image URLs of items 2 to 5 are loaded with
 * Glide into the four week image views, using the same mipmap as placeholder and error image.
 * Failed replies show the same short toast for every errorCode and network errors show a
 * check-network toast, and both paths end the loading view and any running refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.ui.view.ToastMaker;

class HomeMiddleBannerCallback extends HttpCallback {
    final FragHome homeFragment;

    HomeMiddleBannerCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("首页一周--->" + json);
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        JSONObject shopObject = JSON.parseObject(json);
        if (shopObject.getBooleanValue("success")) {
            JSONObject mapObject = shopObject.getJSONObject("map");
            // fastjson's getJSONArray returns null when the key is absent, and then the images are
            // left untouched.
            if (mapObject.getJSONArray("middlebanner") != null) {
                Logger.e("middlebanner" + mapObject.getJSONArray("middlebanner").toString());
                JSONArray middlebannerArray = mapObject.getJSONArray("middlebanner");
                // middleBanners is replaced by this reply's list even when the list is too short
                // to show, so any other code reading the field sees the new list.
                homeFragment.middleBanners = JSON.parseArray(middlebannerArray.toJSONString(), GoodsMiddlebannerBean.class);

                Logger.e("首页一周1111--->" + homeFragment.middleBanners.size());
                // Six items are needed because index 5 is the last one read. With only five items
                // get(5) would throw, so nothing is loaded and the views keep their current
                // images. Items 0 and 1 are not shown in this section.
                if (!ListUtil.isEmpty(homeFragment.middleBanners) && homeFragment.middleBanners.size() >= 6) {
                    // Glide.with ties each load to the activity's lifecycle; the placeholder shows
                    // until the image arrives, and the error image shows if the load fails.
                    Glide.with(homeFragment.activity)
                            .load(homeFragment.middleBanners.get(2).getImgUrl())
                            .placeholder(R.mipmap.icon_home_bg_xiaoyy)
                            .error(R.mipmap.icon_home_bg_xiaoyy)
                            .into(homeFragment.ivWeekOne);
                    // Item 3 goes into the second week view.
                    Glide.with(homeFragment.activity)
                            .load(homeFragment.middleBanners.get(3).getImgUrl())
                            .placeholder(R.mipmap.icon_home_bg_xiaoyy)
                            .error(R.mipmap.icon_home_bg_xiaoyy)
                            .into(homeFragment.ivWeekTwo);
                    // Item 4 goes into the third week view.
                    Glide.with(homeFragment.activity)
                            .load(homeFragment.middleBanners.get(4).getImgUrl())
                            .placeholder(R.mipmap.icon_home_bg_xiaoyy)
                            .error(R.mipmap.icon_home_bg_xiaoyy)
                            .into(homeFragment.ivWeekThree);
                    // Item 5 goes into the fourth week view.
                    Glide.with(homeFragment.activity)
                            .load(homeFragment.middleBanners.get(5).getImgUrl())
                            .placeholder(R.mipmap.icon_home_bg_xiaoyy)
                            .error(R.mipmap.icon_home_bg_xiaoyy)
                            .into(homeFragment.ivWeekFour);
                }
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
