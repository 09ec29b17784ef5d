package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.b_2;
import com.talvonex.oil.utils.Logger;

/**
 * Load-more handler for the notice list; stops at totalPage.
 */
class NoticeLoadMoreListener implements b_2 {
    final NoticeActivity activity;

    NoticeLoadMoreListener(NoticeActivity noticeActivity) {
        this.activity = noticeActivity;
    }

    @Override // com.scwang.smartrefresh.layout.g.b_2
    public void a(@ae i refreshLayout) {
        if (this.activity.page >= this.activity.totalPage) {
            // At or beyond the last page, loading is finished with no more data and no request is
            // sent.
            refreshLayout.s();
            return;
        }
        this.activity.requestNoticeList();
        refreshLayout.t();
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.totalPage);
    }
}
