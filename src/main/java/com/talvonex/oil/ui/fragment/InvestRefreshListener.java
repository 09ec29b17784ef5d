package com.talvonex.oil.ui.fragment;

import android.support.a.ae;

import com.scwang.smartrefresh.layout.a.i;

/**
 * Pull-to-refresh for the invest list, passing 1 and the current page.
 */
class InvestRefreshListener implements com.scwang.smartrefresh.layout.g.d_2 {
    final InvestFragment fragment;

    InvestRefreshListener(InvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@ae i refreshlayout) {
        //刷新数据
        fragment.GetInvest(1, fragment.page);
    }
}
