/*
 * Pull-to-refresh for Mallfragment. page is reset to 1 before loadShopIndex is called, so that
 * call sees the first page; the refresh itself is not finished here.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talvonex.oil.util.Logger;

class MallFragmentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final Mallfragment fragment;

    MallFragmentRefreshListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        fragment.page = 1;
        Logger.e("pageon+" + fragment.page + "totalPage" + fragment.pageCount);
        fragment.loadShopIndex();
    }
}
