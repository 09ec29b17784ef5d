/*
 * Passes debounced submit clicks from SetPswActivity's binding to SetPswActivity.onViewClicked,
 * together with the clicked View.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPswSubmitClickListener extends DebouncingOnClickListener {
  final SetPswActivity_ViewBinding viewBinding;
  final SetPswActivity activity;

  SetPswSubmitClickListener(SetPswActivity_ViewBinding binding, SetPswActivity activity) {
    this.viewBinding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A burst of fast taps reaches onViewClicked only once, because ButterKnife's debouncer calls
    // doClick once for it.
    activity.onViewClicked(view);
  }
}
