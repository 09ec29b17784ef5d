package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.b_2;
import com.talvonex.oil.utils.Logger;

/**
 * Load-more handler for the mall home list; it has no check against the last page.
 */
class MallHomeLoadMoreListener implements b_2 {
    final MallHomeActivity activity;

    MallHomeLoadMoreListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // com.scwang.smartrefresh.layout.g.b_2
    public void a(@ae i refreshLayout) {
        this.activity.requestShopList();
        // Finishes the load-more animation right after the request is started, not when its
        // response arrives.
        refreshLayout.t();
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.listCountFlag);
    }
}
