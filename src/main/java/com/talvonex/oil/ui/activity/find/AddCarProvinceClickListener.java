/*
 * Passes a debounced click to AddCarActivity.onViewClicked, which branches on the clicked view;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.talvonex.oil.ui.activity.find;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarProvinceClickListener extends DebouncingOnClickListener {
    final AddCarActivity_ViewBinding binding;
    final AddCarActivity activity;

    AddCarProvinceClickListener(AddCarActivity_ViewBinding binding, AddCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
