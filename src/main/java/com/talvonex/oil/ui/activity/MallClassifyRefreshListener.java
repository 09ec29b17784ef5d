/*
 * Pull-to-refresh handler that restarts MallClassifyActivity's goods listing from page 1 and
 * clears the no-more-data flag so load-more works again.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talvonex.oil.util.Logger;

class MallClassifyRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MallClassifyActivity activity;

    MallClassifyRefreshListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
        // Resetting the page must come before the request. The response callback clears goodsList
        // only when page is 1, so fresh items would otherwise be appended.
        activity.page = 1;
        Logger.e("pageon+" + activity.page + "totalPage" + activity.totalPage);
        activity.requestGoodsList();
        refreshlayout.setNoMoreData(false);
    }
}
