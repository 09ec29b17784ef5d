/*
 * Finds each of the screen's views under source and writes it into the activity's fields. Each of
 * the three clickable views gets its own listener, built with this binding and the activity.
 * unbind reverses the work: it clears the fields, detaches the listeners and nulls target, so it
 * works only once.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Binds the forgot-password screen and wires its three click handlers; the clicked views are kept
 * here so unbind can detach their listeners.
 */
public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View backView;
  private View getYzmView;
  private View nextView;

  @UiThread
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    // Searches the whole window's decor view, so the layout must already be set, as BaseActivity
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    View view = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'");
    // castView checks that the view really is an ImageView, and fails with the same kind of
    // description if it is not.
    target.titleLeftimageview = Utils.castView(view, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    // Kept here because unbind clears the activity's field but still has to remove this view's
    // listener.
    backView = view;
    view.setOnClickListener(new ForgetPswBackClickListener(this, target));
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getyzm, "field 'tvGetyzm' and method 'onViewClicked'");
    target.tvGetyzm = Utils.castView(view, R.id.tv_getyzm, "field 'tvGetyzm'", TextView.class);
    getYzmView = view;
    view.setOnClickListener(new ForgetPswGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new ForgetPswNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPswActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.etPhonenumber = null;
    target.etYzm = null;
    target.tvGetyzm = null;
    target.tvNext = null;

    // Clearing the listeners drops the views' references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    getYzmView.setOnClickListener(null);
    getYzmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
