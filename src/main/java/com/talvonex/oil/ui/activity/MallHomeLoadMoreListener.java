/*
 * Handles the pull-up load-more gesture on the mall home list by asking the activity to request
 * the shop list again, using whatever page value the activity holds.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talvonex.oil.util.Logger;

class MallHomeLoadMoreListener implements OnLoadMoreListener {
    final MallHomeActivity activity;

    MallHomeLoadMoreListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.activity.requestShopList();
        // The footer is closed right after the request is sent, not when its response comes back,
        // so it can close before new rows arrive.
        refreshLayout.finishLoadMore();
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.listCountFlag);
    }
}
