package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talvonex.oil.util.Logger;

/**
 * Load-more handler for the notice list; stops at totalPage.
 */
class NoticeLoadMoreListener implements OnLoadMoreListener {
    final NoticeActivity activity;

    NoticeLoadMoreListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (this.activity.page > this.activity.totalPage) {
            // Past the last page (page is the next one to load), loading is finished with no more
            // data and no request is sent.
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        this.activity.requestNoticeList();
        refreshLayout.finishLoadMore();
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.totalPage);
    }
}
