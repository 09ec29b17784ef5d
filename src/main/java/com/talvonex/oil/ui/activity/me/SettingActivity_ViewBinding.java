/*
 * Connects SettingActivity to its layout, ButterKnife style. The constructor fills fourteen view
 * fields in the activity, then finds fourteen clickable views by id and gives each the listener at
 * the same index. The listeners get this binding and the activity, and the views are kept in
 * clickViews. unbind may run only once; it nulls the view fields and detaches and drops every
 * click view.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Binds the settings screen; its fourteen clickable views all go to onViewClicked, and are kept
 * here so unbind can detach their listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null means the bindings are already cleared.
   */
  private SettingActivity target;

  /**
   * Holds the clickable views in the order of the ids array, so unbind can reach each one.
   */
  private View[] clickViews;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    // The target is stored first, because every listener below is built with it.
    this.target = target;

    // These fields are the ones SettingActivity fills with info and state; a missing id fails by
    // naming the field.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.tvStatusBanks = Utils.findRequiredViewAsType(source, R.id.tv_status_banks, "field 'tvStatusBanks'", TextView.class);
    // rlBank is kept as a plain View, with no cast.
    target.rlBank = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank'");
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvStatusPayPsw = Utils.findRequiredViewAsType(source, R.id.tv_status_pay_psw, "field 'tvStatusPayPsw'", TextView.class);
    target.tvStatusGesture = Utils.findRequiredViewAsType(source, R.id.tv_status_gesture, "field 'tvStatusGesture'", TextView.class);
    // cbPush is typed as a CompoundButton, so setChecked works on whatever check widget the layout
    // holds.
    target.cbPush = Utils.findRequiredViewAsType(source, R.id.cb_push, "field 'cbPush'", CompoundButton.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Index i of this array pairs with index i of listeners: ids[0] is the back image with
    // SettingBackClickListener, and ids[7], rl_push, goes with SettingPushClickListener.
    int[] ids = {R.id.title_leftimageview, R.id.rl_avatar, R.id.rl_name, R.id.rl_banks, R.id.rl_pay_psw,
        R.id.rl_login_psw, R.id.rl_gesture, R.id.rl_push, R.id.rl_cache, R.id.rl_update, R.id.rl_help,
        R.id.rl_service, R.id.rl_about, R.id.tv_logout};
    // Must keep the same length and order as ids, or a view would get the wrong listener or the
    // loop would run past the end of this array.
    View.OnClickListener[] listeners = {new SettingBackClickListener(this, target), new SettingAvatarClickListener(this, target),
        new SettingNameClickListener(this, target), new SettingBanksClickListener(this, target),
        new SettingPayPswClickListener(this, target), new SettingLoginPswClickListener(this, target),
        new SettingGestureClickListener(this, target), new SettingPushClickListener(this, target),
        new SettingCacheClickListener(this, target), new SettingUpdateClickListener(this, target),
        new SettingHelpClickListener(this, target), new SettingServiceClickListener(this, target),
        new SettingAboutClickListener(this, target), new SettingLogoutClickListener(this, target)};
    // Sized from ids, so adding a row means adding both an id and a listener at the same position.
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Each view is found by its id, then given the listener at the same index.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listeners[i]);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local keeps the activity reachable after the field is cleared, so its view fields can be
    // nulled below.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are cleared, so the activity does not keep views after unbinding.
    target.titleCentertextview = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvPhonenum = null;
    target.tvStatusBanks = null;
    target.rlBank = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvStatusPayPsw = null;
    target.tvStatusGesture = null;
    target.cbPush = null;
    target.tvCache = null;
    target.tvVersion = null;

    // The listeners are removed from every click view before the array is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The array is dropped, so the views it held are no longer kept by the binding.
    clickViews = null;
  }
}
