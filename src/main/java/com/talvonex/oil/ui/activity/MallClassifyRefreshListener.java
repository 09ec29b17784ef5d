package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.talvonex.oil.utils.Logger;

/**
 * Pull-to-refresh handler: restarts paging from page 1.
 */
class MallClassifyRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final /* synthetic */ MallClassifyActivity activity;

    MallClassifyRefreshListener(MallClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@ae final i refreshlayout) {
        // Must be set before requesting, since the response clears goodsList only when page is 1.
        activity.page = 1;
        Logger.e("pageon+" + activity.page + "totalPage" + activity.totalPage);
        activity.requestGoodsList();
        refreshlayout.u(false);
    }
}
