/*
 * Forwards a click on its view to the address-adding activity's onViewClicked, passing the tapped
 * view so that activity's handler picks the action. DebouncingOnClickListener drops rapid repeat
 * taps before doClick is reached.
 */
package com.talvonex.oil.ui.activity.me;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressBackClickListener extends DebouncingOnClickListener {
    final com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity_ViewBinding binding;
    final com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity activity;

    AddAddressBackClickListener(com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity_ViewBinding addressXiaoyyActivity_viewBinding, com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity addAddressXiaoyyActivity) {
        super();
        this.binding = addressXiaoyyActivity_viewBinding;
        this.activity = addAddressXiaoyyActivity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.onViewClicked(view);
    }
}
