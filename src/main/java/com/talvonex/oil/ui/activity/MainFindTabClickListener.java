/*
 * Hands the clicked view, unchanged, to MainActivity.onViewClicked, where tv_find selects tab 2.
 * The ButterKnife base calls doClick only when no other debounced click is still waiting for its
 * re-enable.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to MainActivity.onViewClicked.
 */
class MainFindTabClickListener extends DebouncingOnClickListener {
    final /* synthetic */ MainActivity_ViewBinding binding;

    final /* synthetic */ MainActivity activity;

    MainFindTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
