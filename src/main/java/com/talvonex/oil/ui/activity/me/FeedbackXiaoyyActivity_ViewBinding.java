/*
 * Binds the feedback screen's views into eleven fields of FeedbackXiaoyyActivity, and later clears
 * them. These are the title bar, a text entry, a count label and a button. The constructor looks
 * each view up by resource id under a root view, and unbind resets the same fields to null. Like
 * every Unbinder here, unbind works once per instance.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class FeedbackXiaoyyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind tests it to reject a repeat
     * call.
     */
    private FeedbackXiaoyyActivity target;

    @UiThread
    public FeedbackXiaoyyActivity_ViewBinding(FeedbackXiaoyyActivity target) {
        // The decor view is the lookup root, so this form needs the layout already inflated into
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackXiaoyyActivity_ViewBinding(FeedbackXiaoyyActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class stops binding with an exception that names the
        // quoted field.
        target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
        target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
        target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
        target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
        target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
        target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
        // Bound without a class argument, so the field receives the plain View and no type check
        // is made.
        target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.etEnter = Utils.findRequiredViewAsType(source, R.id.et_enter, "field 'etEnter'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // Last lookup; when it returns, all eleven fields hold views from source.
        target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackXiaoyyActivity target = this.target;
        // Guards against a double unbind, since the first call nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Keep this list in step with the constructor; a field left out here keeps its view
        // referenced after unbind.
        target.titleLefttextview = null;
        target.titleLeftimageview = null;
        target.titleCentertextview = null;
        target.titleCenterimageview = null;
        target.titleRighttextview = null;
        target.titleRightimageview = null;
        target.viewLineBottom = null;
        target.rlTitle = null;
        target.etEnter = null;
        target.tvNum = null;
        target.btAdd = null;
    }
}
