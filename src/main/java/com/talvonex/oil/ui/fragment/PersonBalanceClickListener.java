/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * PersonFragment.onClick with the clicked view, and that method decides what the click does.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class PersonBalanceClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PersonFragment_ViewBinding binding;
    final PersonFragment fragment;

    PersonBalanceClickListener(PersonFragment_ViewBinding binding, PersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
