/*
 * Binds the views of the customer service screen into twelve fields of
 * CustomerServiceXiaoyyActivity, and later clears them. The constructor finds each view by
 * resource id under a root view and stores it on the activity. unbind then sets the same twelve
 * fields to null and drops the held activity, so each binding can be cleared only once.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class CustomerServiceXiaoyyActivity_ViewBinding implements Unbinder {
    /**
     * Set from the constructor until unbind runs; null afterwards marks this binding as already
     * cleared.
     */
    private CustomerServiceXiaoyyActivity target;

    @UiThread
    public CustomerServiceXiaoyyActivity_ViewBinding(CustomerServiceXiaoyyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServiceXiaoyyActivity_ViewBinding(CustomerServiceXiaoyyActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing under
        // source or the view is not of the given class.
        target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
        target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
        target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
        target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
        target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
        target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
        // The class argument must match the view type in the layout, whatever the field's name
        // prefix says; llWeixin is a RelativeLayout here and rlCallPhone a LinearLayout.
        target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", RelativeLayout.class);
        target.rlCallPhone = Utils.findRequiredViewAsType(source, R.id.rl_call_phone, "field 'rlCallPhone'", LinearLayout.class);
        target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceXiaoyyActivity target = this.target;
        // A second call ends here, because the first call left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the activity even while it
        // finishes resetting them.
        this.target = null;

        // Any field bound in the constructor needs a matching reset in this list, or the activity
        // keeps a reference to that view.
        target.titleLefttextview = null;
        target.titleLeftimageview = null;
        target.titleCentertextview = null;
        target.titleCenterimageview = null;
        target.titleRighttextview = null;
        target.titleRightimageview = null;
        target.rlTitle = null;
        target.llQq = null;
        target.ivWeixin = null;
        target.llWeixin = null;
        target.rlCallPhone = null;
        target.rlFeedback = null;
    }
}
