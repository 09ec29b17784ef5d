/*
 * Wires CallCenterXiaoyyActivity's views. It sets the title and expandable list on the activity.
 * It gives the back arrow and the three links their own listeners, each leading to onClick. The
 * four views are kept in one array so unbind can detach them in a single loop.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

/** Binds the help center; back and its three links go to onClick. */
public class CallCenterXiaoyyActivity_ViewBinding implements Unbinder {
  private CallCenterXiaoyyActivity target;

  private View[] clickViews;

  @UiThread
  public CallCenterXiaoyyActivity_ViewBinding(CallCenterXiaoyyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCenterXiaoyyActivity_ViewBinding(CallCenterXiaoyyActivity target, View source) {
    this.target = target;

    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    // The order is back, more questions, online service, phone; the listener lines below index the
    // array in that order.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.title_leftimageview, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_more_question, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_online_service, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onClick'")};
    // Each view gets its own listener class, all leading to onClick.
    clickViews[0].setOnClickListener(new CallCenterBackClickListener(this, target));
    clickViews[1].setOnClickListener(new CallCenterMoreQuestionClickListener(this, target));
    clickViews[2].setOnClickListener(new CallCenterOnlineServiceClickListener(this, target));
    clickViews[3].setOnClickListener(new CallCenterCallPhoneClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCenterXiaoyyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a second unbind throws.
    this.target = null;

    target.titleCentertextview = null;
    target.expandablelistview = null;

    // Detaches all four listeners, then drops the array.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
