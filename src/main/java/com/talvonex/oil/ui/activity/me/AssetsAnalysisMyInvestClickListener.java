/*
 * Hands the tap to AssetsAnalysisXiaoyyActivity.onViewClicked with the clicked view; the back
 * control's listener calls the same method, so any per-control behaviour depends on that view.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click listener for the my-investments link of the assets analysis screen.
 */
class AssetsAnalysisMyInvestClickListener extends DebouncingOnClickListener {
    final AssetsAnalysisXiaoyyActivity_ViewBinding binding;
    final AssetsAnalysisXiaoyyActivity activity;

    AssetsAnalysisMyInvestClickListener(AssetsAnalysisXiaoyyActivity_ViewBinding assetsAnalysisXiaoyyActivity_ViewBinding, AssetsAnalysisXiaoyyActivity assetsAnalysisXiaoyyActivity) {
        this.binding = assetsAnalysisXiaoyyActivity_ViewBinding;
        this.activity = assetsAnalysisXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base filters a rapid second tap, so the activity sees one
        // click.
        this.activity.onViewClicked(view);
    }
}
