/*
 * Binds RegisterActivity's views into its fields and connects nine clickable views to listener
 * objects built with both this binding and the target. For each clickable view it finds the raw
 * view once, casts it into the target field where there is one, keeps the raw view in a private
 * field, then sets the listener. The last two clickable views get only a listener and no target
 * field. unbind nulls every target field, then detaches each stored view's listener, so it must
 * run once after construction completes.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it as a one-shot flag.
   */
  private RegisterActivity target;

  /**
   * These nine fields hold the clickable views so unbind can remove their listeners, even where
   * the target has no field for the view.
   */
  private View closeRegisterView;
  private View toLoginView;
  private View eyeView;
  private View getYzmView;
  private View registerView;
  private View userProtocolView;
  private View inviteCodeView;
  private View callPhoneView;
  private View userProtocol1View;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing-view error points at
    // every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.img_close_register, "field 'imgCloseRegister' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; a layout with a different widget under
    // this id fails here.
    target.imgCloseRegister = Utils.castView(view, R.id.img_close_register, "field 'imgCloseRegister'", ImageView.class);
    closeRegisterView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_toLogin, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_toLogin, "field 'tvToLogin'", TextView.class);
    toLoginView = view;
    view.setOnClickListener(new ToLoginClickListener(this, target));
    target.llTitleRegister = Utils.findRequiredViewAsType(source, R.id.ll_title_register, "field 'llTitleRegister'", RelativeLayout.class);
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    target.imgEye = Utils.castView(view, R.id.img_eye, "field 'imgEye'", CheckBox.class);
    eyeView = view;
    view.setOnClickListener(new EyeClickListener(this, target));
    target.rlPswLogin = Utils.findRequiredViewAsType(source, R.id.rl_psw_login, "field 'rlPswLogin'", RelativeLayout.class);
    target.etRegisterYzm = Utils.findRequiredViewAsType(source, R.id.et_register_yzm, "field 'etRegisterYzm'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_getyzm, "field 'tvGetyzm' and method 'onViewClicked'");
    target.tvGetyzm = Utils.castView(view, R.id.tv_getyzm, "field 'tvGetyzm'", TextView.class);
    getYzmView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));

    target.rlYzmRegister = Utils.findRequiredViewAsType(source, R.id.rl_yzm_register, "field 'rlYzmRegister'", RelativeLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new SubmitRegisterClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    userProtocolView = view;
    view.setOnClickListener(new UserProtocolClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_inviteCode, "field 'tvInviteCode' and method 'onViewClicked'");
    target.tvInviteCode = Utils.castView(view, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(new InviteCodeClickListener(this, target));

    // This view and the next are looked up only for their click handlers and no target field
    // receives them, so the private field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.reg_call_phone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new CallPhoneClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.tv_user_protocol_1, "method 'onViewClicked'");
    userProtocol1View = view;
    view.setOnClickListener(new UserProtocolLinkClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any repeat call hits the check above and
    // throws.
    this.target = null;

    target.imgCloseRegister = null;
    target.tvToLogin = null;
    target.llTitleRegister = null;
    target.etPhonenumber = null;
    target.etLoginPsw = null;
    target.imgEye = null;
    target.rlPswLogin = null;
    target.etRegisterYzm = null;
    target.tvGetyzm = null;
    target.rlYzmRegister = null;
    target.etInviteCode = null;
    target.tvRegister = null;
    target.tvUserProtocol = null;
    target.tvInviteCode = null;

    // Each listener was built with the target, so detaching them after the fields are nulled stops
    // the views from reaching the activity through their listeners.
    closeRegisterView.setOnClickListener(null);
    closeRegisterView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    getYzmView.setOnClickListener(null);
    getYzmView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    userProtocol1View.setOnClickListener(null);
    userProtocol1View = null;
  }
}
