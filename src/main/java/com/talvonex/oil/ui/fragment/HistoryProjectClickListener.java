/*
 * Click handler for InvestFragment that opens HistoryProjectActivity, building the Intent from the
 * fragment's context field and starting it through the fragment; the clicked view is ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.HistoryProjectActivity;

class HistoryProjectClickListener implements View.OnClickListener {
    final InvestFragment fragment;

    HistoryProjectClickListener(InvestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.context, HistoryProjectActivity.class));
    }
}
