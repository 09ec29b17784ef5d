/*
 * Load-more listener for Mallfragment. It calls loadShopIndex and then finishes the load-more
 * animation at once, without waiting for the result; page and pageCount are only logged.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.talvonex.oil.util.Logger;

class MallFragmentLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final Mallfragment fragment;

    MallFragmentLoadMoreListener(Mallfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        //刷新数据
        fragment.loadShopIndex();
        refreshlayout.finishLoadMore();
        Logger.e("pageon+" + fragment.page + "totalPage" + fragment.pageCount);
    }
}
