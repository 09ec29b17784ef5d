/*
 * Binds the set-password screen's fields by id and attaches click listeners to the back image and
 * the submit text, then undoes both on unbind. Each listener gets both this binding and the
 * activity. Those two views are also kept in this binding's own fields, because unbind nulls the
 * activity's fields first and still needs the views to detach the listeners. Unbind must be called
 * at most once.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class SetPswActivity_ViewBinding implements Unbinder {
  private SetPswActivity target;

  /**
   * Owned by this binding, not the activity, so the listener can be removed after the activity's
   * matching field is nulled.
   */
  private View leftClickView;
  private View submitClickView;

  @UiThread
  public SetPswActivity_ViewBinding(SetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPswActivity_ViewBinding(final SetPswActivity target, View source) {
    this.target = target;

    target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
    // The view is fetched untyped first because it serves both as the listener's host and, cast to
    // ImageView, as the activity field.
    View leftClickView = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'");
    target.titleLeftimageview = Utils.castView(leftClickView, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    this.leftClickView = leftClickView;
    leftClickView.setOnClickListener(new SetPswClickListener(this,target));
    target.tvFind2 = Utils.findRequiredViewAsType(source, R.id.tv_find_2, "field 'tvFind2'", TextView.class);
    target.tvFind1 = Utils.findRequiredViewAsType(source, R.id.tv_find_1, "field 'tvFind1'", TextView.class);
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'etPswAgain'", EditText.class);
    // Same pattern as the back image: one lookup gives both the typed field and the view kept for
    // detaching the listener.
    View submitView = Utils.findRequiredView(source, R.id.tv_submit_psw, "field 'tvSubmitPsw' and method 'onViewClicked'");
    target.tvSubmitPsw = Utils.castView(submitView, R.id.tv_submit_psw, "field 'tvSubmitPsw'", TextView.class);
    this.submitClickView = submitView;
    submitView.setOnClickListener(new SetPswSubmitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPswActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw before it reaches the listener
    // calls, whose views would by then be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLefttextview = null;
    target.titleLeftimageview = null;
    target.tvFind2 = null;
    target.tvFind1 = null;
    target.viewLineBottom = null;
    target.rlTitle = null;
    target.etPsw = null;
    target.etPswAgain = null;
    target.tvSubmitPsw = null;

    // Detaching drops the views' references to the listeners, which hold the activity and this
    // binding.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
