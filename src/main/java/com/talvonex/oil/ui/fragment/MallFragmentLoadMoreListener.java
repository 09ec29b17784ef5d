package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.talvonex.oil.util.Logger;

/**
 * Load-more reloads the shop index and finishes loading immediately, not after the response.
 */
class MallFragmentLoadMoreListener implements com.scwang.smartrefresh.layout.g.b_2 {
    final Mallfragment fragment;

    MallFragmentLoadMoreListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@ae i refreshlayout) {
        //刷新数据
        fragment.loadShopIndex();
        refreshlayout.t();
        Logger.e("pageon+" + fragment.page + "totalPage" + fragment.totalPage);
    }
}
