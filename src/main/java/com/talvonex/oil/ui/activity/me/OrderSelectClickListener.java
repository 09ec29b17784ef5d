package com.talvonex.oil.ui.activity.me;

import android.view.View;

import butterknife.a.a_2;

 /**
  * View binding click hook; passes clicks on to the activity's onViewClicked.
  */
 class OrderSelectClickListener extends a_2 {
    final OrderSelectActivity_ViewBinding binding;
    final OrderSelectActivity activity;

     OrderSelectClickListener(OrderSelectActivity_ViewBinding binding, OrderSelectActivity orderSelectActivity) {
        this.binding = binding;
        this.activity = orderSelectActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onViewClicked(view);
    }
}
