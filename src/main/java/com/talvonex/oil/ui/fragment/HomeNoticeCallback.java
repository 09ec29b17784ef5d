/*
 * Fills the home page's scrolling notice bar from the notice reply. The JSON is parsed and the
 * loading view and any running refresh are ended. On success the map's urgentNotice array becomes
 * the fragment's addBeans list, and each item's title, in order, becomes one line of the marquee.
 * A click listener is set that opens the notice at the tapped position, while a network error only
 * ends the loading view and the refresh.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.AddBean;

import java.util.ArrayList;
import java.util.List;

class HomeNoticeCallback extends HttpCallback {
    final FragHome homeFragment;
    HomeNoticeCallback(FragHome homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->NOTICE " + json);
        JSONObject addObject = JSON.parseObject(json);
        // The loading view and the refresh are ended on a failed response too.
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
        if (addObject.getBooleanValue("success")) {
            JSONObject mapObject = addObject.getJSONObject("map");
            // An empty map returns before the notice array is read, leaving the marquee as it was.
            if (mapObject.isEmpty())
                return;
            JSONArray noticeArray = mapObject.getJSONArray("urgentNotice");
            // With the views unbound, once the tab is left, the notices have nowhere to show.
            if (noticeArray != null && homeFragment.marqueeView != null) {
                homeFragment.addBeans = JSON.parseArray(noticeArray.toJSONString(), AddBean.class);
                List<String> info = new ArrayList<>();
                // info keeps the order of addBeans, so a marquee position is also an index into
                // addBeans, which the click listener depends on.
                for (int i = 0; i < homeFragment.addBeans.size(); i++) {
                    info.add(homeFragment.addBeans.get(i).getTitle().toString());
                }
                homeFragment.marqueeView.startWithList(info);
                // The listener is given this callback and reaches the fragment and addBeans
                // through it.
                homeFragment.marqueeView.setOnItemClickListener(new HomeNoticeItemClickListener(this));
            }
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing)
            homeFragment.refreshLayout.finishRefresh();
    }
}
