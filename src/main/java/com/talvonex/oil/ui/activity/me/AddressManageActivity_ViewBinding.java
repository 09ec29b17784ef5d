/*
 * Wires AddressManageActivity's views for it. The title views, list and empty-state view are set
 * on the activity. The back arrow and the add link get listeners that lead to onViewClicked.
 * addView is kept so unbind can detach its listener.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the address list screen; back and add go to onViewClicked. */
public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;
  private View addView;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
    this.target = target;
    // Butter Knife's findRequired helpers throw if the layout lacks the id, naming the field and
    // method in the message.
    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'", ImageView.class);
    target.titleLeftimageview.setOnClickListener(new AddressManageBackClickListener(this, target));
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", ListView.class);
    target.llNorecord = Utils.findRequiredView(source, R.id.ll_norecord, "field 'llNorecord'");
    // Kept in a field because the activity has no field of its own for the add link.
    addView = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    addView.setOnClickListener(new AddressManageAddClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the two listeners are detached; the view fields set on the activity stay as they are.
    target.titleLeftimageview.setOnClickListener(null);
    addView.setOnClickListener(null);
    target = null;
  }
}
