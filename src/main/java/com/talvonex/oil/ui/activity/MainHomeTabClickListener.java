/*
 * Hands a debounced click, via ButterKnife's DebouncingOnClickListener, to
 * MainActivity.onViewClicked with the clicked view. The stored binding is not read here.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainHomeTabClickListener extends DebouncingOnClickListener {
    final /* synthetic */ MainActivity_ViewBinding binding;

    final /* synthetic */ MainActivity activity;

    MainHomeTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
