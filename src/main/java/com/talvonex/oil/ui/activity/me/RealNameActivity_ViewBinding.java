/*
 * Connects RealNameActivity to its layout, ButterKnife style. The constructor wires the back image
 * and the next button to their listeners and stores the title, name and ID card views in the
 * activity. unbind clears the target, nulls those three fields, and detaches and drops both click
 * views. It may run only once.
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

/** Binds the real-name step: the back image and the next button go to onViewClicked. */
public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private RealNameActivity target;

  /**
   * The two click views are kept only so that unbind can remove their listeners.
   */
  private View backView;
  private View nextView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The window's decor view serves as the root for finding every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    // The back image is found and wired first, before the fields are set.
    backView = Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onViewClicked'");
    backView.setOnClickListener(new RealNameBackClickListener(this, target));
    // Each required lookup names the field in its message if the id is missing from the layout.
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // The next button gets its own listener, built from this binding and the target.
    nextView = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView.setOnClickListener(new RealNameNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the activity's fields can
    // still be cleared below.
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding views after unbinding.
    target.titleCentertextview = null;
    target.etName = null;
    target.etIdcard = null;

    // Each listener is removed before its view reference is dropped.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
