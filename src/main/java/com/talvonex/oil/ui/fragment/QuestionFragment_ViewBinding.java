/*
 * Binds QuestionFragment's expandable list for ButterKnife. The constructor requires the view with
 * that id to exist and be an ExpandableListView. unbind nulls the field once and throws if called
 * again.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  @UiThread
  public QuestionFragment_ViewBinding(QuestionFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the lookup fails.
    target.expandablelistviewfind = Utils.findRequiredViewAsType(source, R.id.expandablelistviewfind, "field 'expandablelistviewfind'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistviewfind = null;
  }
}
