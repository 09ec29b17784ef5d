/*
 * Forwards a click on the add-address save control to the activity's onViewClicked. It goes
 * through ButterKnife's debouncing listener, so a quick second tap is dropped.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AddAddressSaveClickListener extends DebouncingOnClickListener {
    final AddAddressXiaoyyActivity_ViewBinding binding;
    final AddAddressXiaoyyActivity activity;

     AddAddressSaveClickListener(AddAddressXiaoyyActivity_ViewBinding binding, AddAddressXiaoyyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
