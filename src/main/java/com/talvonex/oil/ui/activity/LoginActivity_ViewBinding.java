/*
 * Connects the views of a LoginActivity layout to that activity's fields, and removes those
 * connections again, through the Butter Knife Unbinder contract. The constructor looks up each
 * view by resource id under a root view, casts it to the declared widget type and assigns it to
 * the matching target field. Eight of those views also get a click listener that forwards to the
 * single method target.onViewClicked. The class keeps each clickable view in its own field so that
 * unbind, called once, can null the target's fields and then detach each listener.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talvonex.oil.R;

/**
 * 
 * LoginActivity的绑定类
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and a null value here marks the
   * bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * This field and the seven after it hold the clickable views, so unbind can still reach them
   * after the target's own fields have been nulled.
   */
  private View imgCloseLoginView;

  private View imgEyeView;

  private View tvGetyzmView;

  private View tvForgetPswView;

  private View tvLoginView;

  private View tvWayLoginView;

  private View tvUserProtocolView;

  private View tvRegView;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's
   * content can be found; the content must be set before this runs, or the lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field and method for the error message when the view is
    // missing.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_close_login, "field 'imgCloseLogin' and method 'onViewClicked'");
    target.imgCloseLogin = butterknife.internal.Utils.castView(view, R.id.img_close_login, "field 'imgCloseLogin'", ImageView.class);
    imgCloseLoginView = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method, which must tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.llTitleLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_title_login, "field 'llTitleLogin'", RelativeLayout.class);
    target.tvDayLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_day_login, "field 'tvDayLogin'", TextView.class);
    target.tvWeekLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_week_login, "field 'tvWeekLogin'", TextView.class);
    target.llWelcome = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'llWelcome'", LinearLayout.class);
    target.llTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.etPhonenumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etLoginPsw = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_eye, "field 'imgEye' and method 'onViewClicked'");
    // Although the id and field name suggest an image, the view is cast to CheckBox, so the layout
    // element must be a CheckBox or a subclass of it.
    target.imgEye = butterknife.internal.Utils.castView(view, R.id.img_eye, "field 'imgEye'", CheckBox.class);
    imgEyeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPswLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_psw_login, "field 'rlPswLogin'", RelativeLayout.class);
    target.etLoginYzm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_login_yzm, "field 'etLoginYzm'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_getyzm, "field 'tvGetyzm' and method 'onViewClicked'");
    target.tvGetyzm = butterknife.internal.Utils.castView(view, R.id.tv_getyzm, "field 'tvGetyzm'", TextView.class);
    tvGetyzmView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlYzmLogin = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_yzm_login, "field 'rlYzmLogin'", RelativeLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw' and method 'onViewClicked'");
    target.tvForgetPsw = butterknife.internal.Utils.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    tvForgetPswView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlForgetPsw = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_forget_psw, "field 'rlForgetPsw'", RelativeLayout.class);
    // The login button is bound like the other clickable views; its click goes to onViewClicked,
    // not to a handler of its own.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = butterknife.internal.Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_way_login, "field 'tvWayLogin' and method 'onViewClicked'");
    target.tvWayLogin = butterknife.internal.Utils.castView(view, R.id.tv_way_login, "field 'tvWayLogin'", TextView.class);
    tvWayLoginView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = butterknife.internal.Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    tvUserProtocolView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_reg, "field 'tvReg' and method 'onViewClicked'");
    target.tvReg = butterknife.internal.Utils.castView(view, R.id.tv_reg, "field 'tvReg'", TextView.class);
    tvRegView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title is looked up last, so a layout without tv_title fails only after all the listeners
    // above are attached.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners below stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind ends here with an exception rather than clearing the bindings
    // silently a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference before the work below means any later call to unbind fails the check
    // above.
    this.target = null;

    // Nulls all twenty view fields that the constructor assigned, so the activity no longer refers
    // to its views.
    target.imgCloseLogin = null;
    target.llTitleLogin = null;
    target.tvDayLogin = null;
    target.tvWeekLogin = null;
    target.llWelcome = null;
    target.llTop = null;
    target.etPhonenumber = null;
    target.etLoginPsw = null;
    target.imgEye = null;
    target.rlPswLogin = null;
    target.etLoginYzm = null;
    target.tvGetyzm = null;
    target.rlYzmLogin = null;
    target.tvForgetPsw = null;
    target.rlForgetPsw = null;
    target.tvLogin = null;
    target.tvWayLogin = null;
    target.tvUserProtocol = null;
    target.tvReg = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous listener, which holds the target activity; the
    // local fields are then nulled too.
    imgCloseLoginView.setOnClickListener(null);
    imgCloseLoginView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    tvGetyzmView.setOnClickListener(null);
    tvGetyzmView = null;
    tvForgetPswView.setOnClickListener(null);
    tvForgetPswView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvWayLoginView.setOnClickListener(null);
    tvWayLoginView = null;
    tvUserProtocolView.setOnClickListener(null);
    tvUserProtocolView = null;
    tvRegView.setOnClickListener(null);
    tvRegView = null;
  }
}
