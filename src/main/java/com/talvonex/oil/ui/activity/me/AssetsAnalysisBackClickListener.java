/*
 * Forwards a click on the back control of the assets analysis screen to
 * AssetsAnalysisXiaoyyActivity.onViewClicked, which also receives the my-investments link, so the
 * view passed in is the only thing that separates the two.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssetsAnalysisBackClickListener extends DebouncingOnClickListener {
    final AssetsAnalysisXiaoyyActivity_ViewBinding binding;
    final AssetsAnalysisXiaoyyActivity activity;

    AssetsAnalysisBackClickListener(AssetsAnalysisXiaoyyActivity_ViewBinding assetsAnalysisXiaoyyActivity_ViewBinding, AssetsAnalysisXiaoyyActivity assetsAnalysisXiaoyyActivity) {
        this.binding = assetsAnalysisXiaoyyActivity_ViewBinding;
        this.activity = assetsAnalysisXiaoyyActivity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls this once for a quick double tap.
        this.activity.onViewClicked(view);
    }
}
