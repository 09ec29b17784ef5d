/*
 * Forwards each click that passes the DebouncingOnClickListener debounce to
 * FragHome.onViewClicked, passing the clicked view so the fragment can tell which control fired.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragHomeClick5 extends DebouncingOnClickListener {
    final FragHome_ViewBinding binding;
    final FragHome home;

    FragHomeClick5(FragHome_ViewBinding binding, FragHome target) {
        this.binding = binding;
        this.home = target;
    }

    @Override
    public void doClick(View v) {
        home.onViewClicked(v);
    }

}
