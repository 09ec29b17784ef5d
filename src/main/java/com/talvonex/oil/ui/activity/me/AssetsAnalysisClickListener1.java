package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click listener for the assets analysis screen; fast double taps run the handler only
 * once.
 */
class AssetsAnalysisClickListener1 extends DebouncingOnClickListener {
    final AssetsAnalysisXiaoyyActivity_ViewBinding binding;
    final AssetsAnalysisXiaoyyActivity activity;

    AssetsAnalysisClickListener1(AssetsAnalysisXiaoyyActivity_ViewBinding assetsAnalysisXiaoyyActivity_ViewBinding, AssetsAnalysisXiaoyyActivity assetsAnalysisXiaoyyActivity) {
        this.binding = assetsAnalysisXiaoyyActivity_ViewBinding;
        this.activity = assetsAnalysisXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity handler chooses the action by the view it gets.
        this.activity.onViewClicked(view);
    }
}
