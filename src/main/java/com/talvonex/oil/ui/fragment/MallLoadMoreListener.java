package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talvonex.oil.util.Logger;

/**
 * Load-more for the mall page; stops when the last page is reached.
 */
class MallLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final HomeMallFragment fragment;

    MallLoadMoreListener(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        Logger.e("加载更多pageon+" + fragment.page + "totalPage"+ fragment.totalPage);
        // page and totalPage are set by MallActivityCallback from the server's page data; after a
        // full page, page is the next one to load.
        if (fragment.page > fragment.totalPage) {//判断当前页是否是最后一页
            // Marks the layout as having no more data.
            refreshlayout.finishLoadMoreWithNoMoreData();//不再更新
        } else {
            fragment.loadHostProducts();
            fragment.loadActivities();
            fragment.loadMiddleBanner();
            fragment.loadNotice();
        }
    }
}
