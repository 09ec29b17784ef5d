/*
 * Handles the refresh layout's load-more gesture by asking MallClassifyActivity for more goods,
 * then logs the page counters.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talvonex.oil.util.Logger;

class MallClassifyLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final MallClassifyActivity activity;

    MallClassifyLoadMoreListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
        activity.requestGoodsList();
        // The spinner is stopped as soon as requestGoodsList returns, without waiting for a
        // response.
        refreshlayout.finishLoadMore();
        Logger.e("pageon+" + activity.page + "totalPage" + activity.totalPage);
    }
}
