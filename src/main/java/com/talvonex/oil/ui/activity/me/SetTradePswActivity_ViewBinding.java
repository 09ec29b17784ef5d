/*
 * Connects SetTradePswActivity to its layout, ButterKnife style. The constructor wires back and
 * submit to listeners that get this binding and the activity, and fills the title and the two
 * password fields. unbind checks it has not already run, nulls those fields and detaches both
 * click views.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the trade password setting; back and submit go to onViewClicked. */
public class SetTradePswActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which throws if it finds it already null.
   */
  private SetTradePswActivity target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View backView;
  /**
   * Kept only so unbind can remove the submit listener.
   */
  private View submitView;

  @UiThread
  public SetTradePswActivity_ViewBinding(SetTradePswActivity target) {
    // The decor view is the root of the layout searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTradePswActivity_ViewBinding(SetTradePswActivity target, View source) {
    // The target must be stored before the lookups, because the listeners below are given it.
    this.target = target;

    backView = Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'");
    backView.setOnClickListener(new SetTradePswBackClickListener(this, target));
    // The three fields the activity reads are set from required views; a missing id fails here by
    // name.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etTradePsw = Utils.findRequiredViewAsType(source, R.id.et_trade_psw, "field 'etTradePsw'", EditText.class);
    target.etConfirmTradePsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_trade_psw, "field 'etConfirmTradePsw'", EditText.class);
    // Submit is wired last, after the password fields exist, so a click can read them.
    submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView.setOnClickListener(new SetTradePswSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable after the field is nulled.
    SetTradePswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's views are dropped so they are not kept after unbinding.
    target.titleCentertextview = null;
    target.etTradePsw = null;
    target.etConfirmTradePsw = null;

    // Each view loses its listener before the reference to it is released.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
