/*
 * Binds AddCarActivity. The constructor looks up each required view in source, casts it into the
 * activity's fields, and sets listeners on the back, province and submit views, whose descriptions
 * point at onViewClicked. The one-argument constructor binds against the activity's decor view.
 * unbind clears the target first, so a second call throws. It then nulls every bound field and
 * takes the three click listeners off their views.
 */
package com.talvonex.oil.ui.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/**
 * Binds the add-car screen and wires its back, province and save clicks to onViewClicked; the
 * clicked views are kept here so unbind can detach their listeners.
 */
public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View backView;
  private View provinceView;
  private View submitView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // The decor view is the window's root, so every id of the content layout can be found from it
    // once the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    // findRequiredView fails with this description when the id is missing, so a layout lacking any
    // of these ids cannot bind.
    View view = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'");
    target.titleLeftimageview = Utils.castView(view, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    // The clicked view is kept here as well as in the field so unbind can take its listener off
    // after the activity's field is nulled.
    backView = view;
    view.setOnClickListener(new AddCarBackClickListener(this, target));
    // The title only needs a field and no listener, so it is not kept here.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new AddCarProvinceClickListener(this, target));
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etEngineNum = Utils.findRequiredViewAsType(source, R.id.et_engine_num, "field 'etEngineNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new AddCarSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // The target is checked and cleared before anything else, so a repeated unbind throws here
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.tvProvince = null;
    target.rvProvince = null;
    target.etCarNum = null;
    target.etEngineNum = null;
    target.tvSubmit = null;

    // Listeners are removed only after the fields are nulled; the kept view references make that
    // possible.
    backView.setOnClickListener(null);
    backView = null;
    provinceView.setOnClickListener(null);
    provinceView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
