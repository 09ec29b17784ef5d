package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.talvonex.oil.utils.Logger;

/**
 * Load-more handler: requests the current page, which the response callback already advanced.
 */
class MallClassifyLoadMoreListener implements com.scwang.smartrefresh.layout.g.b_2 {
    final /* synthetic */ MallClassifyActivity activity;

    MallClassifyLoadMoreListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@ae final i refreshlayout) {
        // No page increment here; the callback advances page only after a full page of 10 arrives.
        activity.requestGoodsList();
        refreshlayout.t();
        Logger.e("pageon+" + activity.page + "totalPage" + activity.totalPage);
    }
}
