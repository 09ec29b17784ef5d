/*
 * ButterKnife debounced click listener: the clicked view goes to WelfareFragment.onViewClicked,
 * and any repeat clicks landing within the same frame are ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class WelfareNewPeopleClickListener extends butterknife.internal.DebouncingOnClickListener {
    final WelfareFragment_ViewBinding binding;
    final WelfareFragment welfareFragment;

    WelfareNewPeopleClickListener(WelfareFragment_ViewBinding welfareFragmentViewBinding, WelfareFragment welfareFragment) {
        this.binding = welfareFragmentViewBinding;
        this.welfareFragment = welfareFragment;
    }

    @Override
    public void doClick(View view) {
        this.welfareFragment.onViewClicked(view);
    }
}
