/*
 * Pull-to-refresh on the mall home list sets the activity's page back to 1 and then asks for the
 * shop list again, so the refresh is built around the first page rather than the page reached by
 * earlier load-more gestures.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonex.oil.util.Logger;

class MallHomeRefreshListener implements OnRefreshListener {
    final MallHomeActivity activity;

    MallHomeRefreshListener(MallHomeActivity mallHomeActivity) {
        this.activity = mallHomeActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MallHomeActivity mallHomeActivity = this.activity;
        // The reset comes before the log line and the request, so both see page 1.
        mallHomeActivity.page = 1;
        Logger.e("pageon+" + this.activity.page + "totalPage" + this.activity.listCountFlag);
        this.activity.requestShopList();
    }
}
