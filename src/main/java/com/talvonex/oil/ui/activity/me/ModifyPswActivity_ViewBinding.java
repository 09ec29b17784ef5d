/*
 * Fills the activity's view fields from a root view and routes three clicks to it, then undoes all
 * of it in unbind. The constructor looks up each view by id, keeps the three clickable ones in
 * clickViews, and gives each one its own listener class that holds this binding and the target.
 * unbind clears the target reference first, so a second call fails, and then nulls the fields and
 * detaches the listeners.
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

/** Binds the password change; back, submit and the forgot link go to onViewClicked. */
public class ModifyPswActivity_ViewBinding implements Unbinder {
  private ModifyPswActivity target;

  private View[] clickViews;

  @UiThread
  public ModifyPswActivity_ViewBinding(ModifyPswActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPswActivity_ViewBinding(ModifyPswActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted text names what needed it.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.etConfirmPsw = Utils.findRequiredViewAsType(source, R.id.et_confirm_psw, "field 'etConfirmPsw'", EditText.class);
    // The forgot link is both a field and a click target; clickViews reuses this same view object
    // at index 2.
    target.tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'", TextView.class);
    // The positions fix the listener pairing below: 0 is back, 1 is submit and 2 is forgot.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'"), target.tvForget};
    clickViews[0].setOnClickListener(new ModifyPswBackClick(this, target));
    clickViews[1].setOnClickListener(new ModifyPswSubmitClick(this, target));
    clickViews[2].setOnClickListener(new ModifyPswForgetClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPswActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentertextview = null;
    target.etOldPsw = null;
    target.etNewPsw = null;
    target.etConfirmPsw = null;
    target.tvForget = null;

    // Detaching the listeners drops their references to this binding and to the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
