/*
 * Pull-to-refresh on the notice list sets page back to 1, requests the list again, and clears the
 * no-more-data state so load-more can run again.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonex.oil.util.Logger;

class NoticeRefreshListener implements OnRefreshListener {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.activity.page = 1;
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.totalPage);
        this.activity.requestNoticeList();
        // Load-more marks no-more-data once page passes totalPage, and without this reset the
        // footer would stay in that state after the refresh.
        refreshLayout.setNoMoreData(false);
    }
}
