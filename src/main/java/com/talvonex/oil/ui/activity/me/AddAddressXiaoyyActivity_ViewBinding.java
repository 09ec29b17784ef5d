/*
 * Binds AddAddressXiaoyyActivity's title and six edit fields from source. It sets listeners on the
 * back and save views, whose descriptions point at onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind clears the target, so a second call throws, and it
 * removes both click listeners.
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

/** Binds the new address form; back and save go to onViewClicked. */
public class AddAddressXiaoyyActivity_ViewBinding implements Unbinder {
  private AddAddressXiaoyyActivity target;
  private View backView;
  private View saveView;

  @UiThread
  public AddAddressXiaoyyActivity_ViewBinding(AddAddressXiaoyyActivity target) {
    // The decor view contains the whole window, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressXiaoyyActivity_ViewBinding(AddAddressXiaoyyActivity target, View source) {
    this.target = target;
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The back and save views get no field on the activity; they are kept only here so unbind can
    // reach them later.
    backView = Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'");
    backView.setOnClickListener(new AddAddressBackClickListener(this, target));
    saveView = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView.setOnClickListener(new AddAddressSaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    backView.setOnClickListener(null);
    saveView.setOnClickListener(null);
  }
}
