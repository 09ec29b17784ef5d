/*
 * Passes debounced clicks on a register-screen view to RegisterActivity.onViewClicked, together
 * with the clicked View.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CallPhoneClickListener extends DebouncingOnClickListener {
  final RegisterActivity_ViewBinding viewBinding;
  final RegisterActivity activity;

  CallPhoneClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.viewBinding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's DebouncingOnClickListener calls doClick only for the first of several rapid
    // clicks.
    activity.onViewClicked(view);
  }
}
