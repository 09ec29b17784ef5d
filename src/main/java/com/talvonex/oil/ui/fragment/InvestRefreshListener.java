/*
 * Pull-to-refresh listener that reloads InvestFragment's products by calling GetInvest with 1 and
 * the fragment's current page; the layout argument is unused.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class InvestRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final InvestFragment fragment;

    InvestRefreshListener(InvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        //刷新数据
        fragment.GetInvest(1, fragment.page);
    }
}
