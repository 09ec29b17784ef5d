/*
 * Sends debounced clicks on its bound view to FourPartActivity.onClick and passes the view along,
 * so the activity's single handler can tell this button apart.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourPartBankNameClick extends DebouncingOnClickListener {
    final FourPartActivity_ViewBinding binding;
    final FourPartActivity activity;

    FourPartBankNameClick(FourPartActivity_ViewBinding binding, FourPartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
