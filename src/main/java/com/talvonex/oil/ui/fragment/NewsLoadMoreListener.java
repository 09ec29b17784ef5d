package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.g.b_2;
import com.talvonex.oil.utils.Logger;

/**
 * Handles load-more for the news list.
 */
class NewsLoadMoreListener implements b_2 {
    final NewsFragment newsFragment;

    NewsLoadMoreListener(NewsFragment newsfragment) {
        newsFragment = newsfragment;
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // Once page passes totalPage, s is called on the layout and nothing is loaded.
        if (newsFragment.page > newsFragment.totalPage) {
            refreshLayout.s();
        } else {
            // The page value is not advanced here.
            newsFragment.loadNews();
            refreshLayout.t();
            Logger.e("pageon+" + newsFragment.page + "totalPage" + newsFragment.totalPage);
        }
    }
}
