package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.HttpClient.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.AddBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the scrolling notice bar with the titles of the urgent notices.
 */
class HomeNoticeCallback extends HttpCallback {
    final FragHome homeFragment;
    HomeNoticeCallback(FragHome FragHome) {
        this.homeFragment = FragHome;
    }

    @Override
    public void onResponse(String json) {
        Logger.e("--->NOTICE " + json);
        com.alibaba.a.e addObject = com.alibaba.a.a_2.b(json);
        // The loading view and the refresh are only ended on success, so a failed response leaves
        // them as they are.
        if (addObject.f("success")) {
            homeFragment.dismissLoading();
            if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
                homeFragment.refreshLayout.k();
            com.alibaba.a.e mapObject = addObject.d("map");
            if (mapObject.isEmpty())
                return;
            com.alibaba.a.b_2 noticeArray = mapObject.e("urgentNotice");
            if (noticeArray != null) {
                // addBeans is replaced here, and the click listener reads it by position, so each
                // title index matches its notice.
                homeFragment.addBeans = com.alibaba.a.a_2.b(noticeArray.a(), AddBean.class);
                List<String> info = new ArrayList<>();
                for (int i = 0; i < homeFragment.addBeans.size(); i++) {
                    info.add(homeFragment.addBeans.get(i).getTitle().toString());
                }
                homeFragment.marqueeView.startWithList(info);
                homeFragment.marqueeView.setOnItemClickListener(new HomeNoticeItemClickListener(this));
            }
        }
    }

    @Override
    public void onError(c.k request, Exception e) {
        homeFragment.dismissLoading();
        if (homeFragment.refreshLayout != null && homeFragment.refreshLayout.i() == com.scwang.smartrefresh.layout.b.b_2.Refreshing)
            homeFragment.refreshLayout.k();
    }
}
