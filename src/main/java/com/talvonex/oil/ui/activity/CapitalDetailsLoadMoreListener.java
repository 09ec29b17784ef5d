package com.talvonex.oil.ui.activity;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.g.b_2;

/**
 * Load-more listener that stops paging once the current page reaches the total page count.
 */
class CapitalDetailsLoadMoreListener implements b_2 {
    final CapitaldetailsActivity activity;

    CapitalDetailsLoadMoreListener(CapitaldetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@ae i refreshLayout) {
        // Uses >= so an empty result with both values zero also ends paging.
        if (activity.currentPage >= activity.totalPage) {
            refreshLayout.s();
        } else {
            activity.loadMoreData();
            refreshLayout.t();
        }
    }
}
