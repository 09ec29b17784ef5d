package com.talvonex.oil.ui.fragment;

import android.view.View;

/**
 * Click binding for one view of the data screen, forwarding it to the shared onViewClicked
 * handler.
 */
class PhoneDataViewClick1 extends butterknife.a.a_2 {

    final PhoneDataFragment_ViewBinding binding;
    final PhoneDataFragment fragment;

    PhoneDataViewClick1( final PhoneDataFragment_ViewBinding binding, final PhoneDataFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void a( View view) {
        this.fragment.onViewClicked(view);
    }
}
