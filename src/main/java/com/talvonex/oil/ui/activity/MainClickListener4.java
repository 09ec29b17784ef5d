package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to MainActivity.onViewClicked; identical in
 * behaviour to the other Main listeners.
 */
class MainClickListener4 extends DebouncingOnClickListener {
    final /* synthetic */ MainActivity_ViewBinding binding;

    final /* synthetic */ MainActivity activity;

    MainClickListener4(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
