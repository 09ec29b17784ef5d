/*
 * Service entry listener for the About screen. Butterknife's base class drops rapid repeat taps
 * before delegating.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeAboutServiceClickListener extends DebouncingOnClickListener {
    final MeAboutActivity_ViewBinding binding;
    final MeAboutActivity activity;

    MeAboutServiceClickListener(MeAboutActivity_ViewBinding binding, MeAboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The handler must tell this entry apart from cache and help by the view.
        activity.onViewClicked(view);
    }
}
