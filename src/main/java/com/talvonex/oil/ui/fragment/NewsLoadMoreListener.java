/*
 * Load-more handler for the news list. It calls the fragment's loadNews while page is no greater
 * than totalPage, and ends paging once page passes it.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talvonex.oil.util.Logger;

class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewsFragment newsFragment;

    NewsLoadMoreListener(NewsFragment newsfragment) {
        newsFragment = newsfragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With totalPage 3, page 3 still loads, while page 4 marks the layout as having no more
        // data.
        if (newsFragment.page > newsFragment.totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            newsFragment.loadNews();
            // The load-more indicator is closed as soon as loadNews returns.
            refreshLayout.finishLoadMore();
            Logger.e("pageon+" + newsFragment.page + "totalPage" + newsFragment.totalPage);
        }
    }
}
