/*
 * Finds every view the verification screen needs under the given root and stores it in the
 * activity's fields. Each of the four clickable views is wired to its own listener class, built
 * with this binding and the activity. Every lookup is required, so a missing id or a wrong view
 * type fails when binding rather than later. unbind reverses everything once: it clears the
 * target, nulls all ten fields and detaches the four listeners. A second call throws.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.TimeButton;

/**
 * Binds the bank-card verification screen; its four clickable views all go to onClick, and are
 * kept here so unbind can detach their listeners.
 */
public class FourPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the bound-or-not flag.
   */
  private FourPartActivity target;

  /**
   * The clickable views are held separately so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View backView;
  private View bankNameView;
  private View getCodeView;
  private View submitView;

  @UiThread
  public FourPartActivity_ViewBinding(FourPartActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FourPartActivity_ViewBinding(final FourPartActivity target, View source) {
    this.target = target;

    // The description names the field and method, so a missing-view error points at both.
    View view = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onClick'");
    // castView checks that the found view is an ImageView and names the field in the error if it
    // is not.
    target.titleLeftimageview = Utils.castView(view, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    backView = view;
    view.setOnClickListener(new FourPartBackClick(this, target));
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName' and method 'onClick'");
    target.tvBankName = Utils.castView(view, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new FourPartBankNameClick(this, target));
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    // Must be a TimeButton, because the activity calls startCountdown on this field.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimeButton.class);
    getCodeView = view;
    view.setOnClickListener(new FourPartGetCodeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new FourPartSubmitClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    FourPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.tvBankName = null;
    target.etBankNum = null;
    target.etBankPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // here.
    backView.setOnClickListener(null);
    backView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
