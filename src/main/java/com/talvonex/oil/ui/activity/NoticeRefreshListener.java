package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.d_2;
import com.talvonex.oil.utils.Logger;

/**
 * Pull-to-refresh handler for the notice list; reloads from page 1.
 */
class NoticeRefreshListener implements d_2 {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override // com.scwang.smartrefresh.layout.g.d_2
    public void b(@ae i refreshLayout) {
        this.activity.page = 1;
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.totalPage);
        this.activity.requestNoticeList();
        // Re-enables load more in case an earlier load-more reached the last page and turned it
        // off.
        refreshLayout.u(false);
    }
}
