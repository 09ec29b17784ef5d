/*
 * Decides on each load-more gesture whether the capital details list can fetch another page, by
 * comparing the activity's current and total page counters.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CapitalDetailsLoadMoreListener implements OnLoadMoreListener {
    final CapitaldetailsActivity activity;

    CapitalDetailsLoadMoreListener(CapitaldetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Using >= also ends paging if the current page overshoots the total, e.g. page 3 of 2.
        if (activity.currentPage >= activity.totalPage) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            activity.loadMoreData();
            refreshLayout.finishLoadMore();
        }
    }
}
