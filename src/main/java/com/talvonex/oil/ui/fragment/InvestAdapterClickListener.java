/*
 * Item callbacks for InvestFragment's InvestXiaoyyAdapter. Tapping a product opens ProductActivity
 * as a presell plan for the entry at that position in investList, and the history action opens
 * HistoryProjectActivity.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.InvestXiaoyyAdapter;
import com.talvonex.oil.ui.activity.HistoryProjectActivity;
import com.talvonex.oil.ui.activity.ProductActivity;

class InvestAdapterClickListener implements InvestXiaoyyAdapter.OnInvestItemClickListener {
    final InvestFragment fragment;

    InvestAdapterClickListener(InvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInvestItemClick(View view, int position) {
        // The position indexes investList, which InvestCallback fills. startDate and id come from
        // that entry, and ptype is always the string 2.
        fragment.startActivity(new Intent(fragment.context, ProductActivity.class)
                .putExtra("is_presell_plan", true)
                .putExtra("startDate", fragment.investList.get(position).getStartDate())
                .putExtra("pid", fragment.investList.get(position).getId())
                .putExtra("ptype", "2"));

    }

    @Override
    public void onHistoryClick(View view) {
        fragment.startActivity(new Intent(fragment.context, HistoryProjectActivity.class));
    }
}
