package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.a.a_2;

/**
 * Routes a bound view's click to onViewClicked, which tells views apart by the view passed in.
 */
class MallOrderSureClickAction3 extends a_2 {
    final MallOrderSureActivity_ViewBinding binding;
    final MallOrderSureActivity activity;

    MallOrderSureClickAction3(MallOrderSureActivity_ViewBinding viewBinder, MallOrderSureActivity mallOrderSureActivity) {
        this.binding = viewBinder;
        this.activity = mallOrderSureActivity;
    }

    @Override // butterknife.a.a_2
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
