/*
 * Passes clicks from the oil card package list straight to the adapter's center-item listener,
 * with the same view and position.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class ForwardingClickListener implements OilCardPackageHomeAdapter.OnItemClickListener {
    final HomepagerRecycleXiaoyyAdapter adapter;

    ForwardingClickListener(HomepagerRecycleXiaoyyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // With no listener set, the click is dropped.
        if (adapter.listener != null) {
            adapter.listener.onCenterItemClick(view, position);
        }
    }
}
