package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.d_2;
import com.talvonex.oil.utils.Logger;

/**
 * Pull-to-refresh handler for the mall home list; restarts paging from the first page.
 */
class MallHomeRefreshListener implements d_2 {
    final MallHomeActivity activity;

    MallHomeRefreshListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override // com.scwang.smartrefresh.layout.g.d_2
    public void b(@ae i refreshLayout) {
        MallHomeActivity mallHomeActivity = this.activity;
        // Reset before the request so requestShopList fetches page 1 rather than continuing from
        // the last loaded page.
        mallHomeActivity.page = 1;
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.listCountFlag);
        this.activity.requestShopList();
    }
}
