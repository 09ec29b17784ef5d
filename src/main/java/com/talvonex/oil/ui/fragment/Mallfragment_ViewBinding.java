/*
 * Links the annotated view fields of `Mallfragment` to views looked up by ID in its inflated
 * layout, then clears them again. The constructor assigns each field from `source`, checking the
 * view's type. `unbind` nulls each field and drops the target, so a second `unbind` throws. The
 * fields are package-private, and that is why this class sits in the same package.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;

public class Mallfragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private Mallfragment target;

  @UiThread
  public Mallfragment_ViewBinding(Mallfragment target, View source) {
    this.target = target;

    // If the ID is absent or the view has another type, the lookup throws with a message that
    // names the field.
    target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
    target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
    target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
    // Uses the untyped lookup because the field is declared as a plain `View`.
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Mallfragment target = this.target;
    // Guards against a second `unbind` after the target was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLefttextview = null;
    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.titleCenterimageview = null;
    target.titleRighttextview = null;
    target.titleRightimageview = null;
    target.viewLineBottom = null;
    target.rlTitle = null;
    target.rvHome = null;
    // After this, the fragment's HTTP callbacks see a null `refreshLayout` and skip their view
    // updates.
    target.refreshLayout = null;
    target.fillStatusBarView = null;
  }
}
