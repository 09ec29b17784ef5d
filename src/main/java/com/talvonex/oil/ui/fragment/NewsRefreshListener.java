/*
 * Pull-to-refresh handler that resets the fragment's page to 1 and reloads the news.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonex.oil.util.Logger;

class NewsRefreshListener implements OnRefreshListener {
    final NewsFragment newsFragment;

    NewsRefreshListener(NewsFragment newsfragment) {
        newsFragment = newsfragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        newsFragment.page = 1;
        Logger.e("pageon+" + newsFragment.page + "totalPage" + newsFragment.totalPage);
        newsFragment.loadNews();

        // Clears the no-more-data flag so load-more works again after an earlier end of paging.
        refreshLayout.setNoMoreData(false);
    }
}
