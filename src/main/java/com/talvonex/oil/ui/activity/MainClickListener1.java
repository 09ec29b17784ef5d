package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to MainActivity.onViewClicked, which tells the
 * views apart by the view passed in.
 */
class MainClickListener1 extends DebouncingOnClickListener {
    final /* synthetic */ MainActivity_ViewBinding binding;

    final /* synthetic */ MainActivity activity;

    MainClickListener1(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // All five Main listeners forward here, so behaviour per view lives in onViewClicked.
        activity.onViewClicked(p0);
    }
}
