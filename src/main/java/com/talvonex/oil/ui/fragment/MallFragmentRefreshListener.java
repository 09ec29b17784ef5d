package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;
import com.talvonex.oil.util.Logger;

/**
 * Refresh resets to page 1 and reloads the shop index.
 */
class MallFragmentRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final Mallfragment fragment;

    MallFragmentRefreshListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@ae i refreshlayout) {
        fragment.page = 1;
        Logger.e("pageon+" + fragment.page + "totalPage" + fragment.totalPage);
        fragment.loadShopIndex();
    }
}
