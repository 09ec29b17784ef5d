/*
 * Keeps the binding and activity it was created with. The clicked view is passed through
 * unchanged, so onViewClicked must tell the sort header apart from the other views by that view.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarded to MallClassifyActivity.onViewClicked.
 */
class MallClassifySortClickListener extends DebouncingOnClickListener {
    final /* synthetic */ MallClassifyActivity_ViewBinding binding;

    final /* synthetic */ MallClassifyActivity activity;

    MallClassifySortClickListener(MallClassifyActivity_ViewBinding binding, MallClassifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
