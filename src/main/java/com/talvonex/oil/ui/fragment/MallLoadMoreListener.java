package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.talvonex.oil.util.Logger;

/**
 * Load-more for the mall page; stops when the last page is reached.
 */
class MallLoadMoreListener implements com.scwang.smartrefresh.layout.g.b_2 {
    final HomeMallFragment fragment;

    MallLoadMoreListener(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@ae i refreshlayout) {
        Logger.e("加载更多pageon+" + fragment.page + "totalPage"+ fragment.totalPage);
        // page and totalPage are set by MallActivityCallback from the server's page data.
        if (fragment.page >= fragment.totalPage) {//判断当前页是否是最后一页
            // Marks the layout as having no more data.
            refreshlayout.s();//不再更新
        } else {
            fragment.loadHostProducts();
            fragment.loadActivities();
            fragment.loadMiddleBanner();
            fragment.loadNotice();
        }
    }
}
