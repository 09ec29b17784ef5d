/*
 * Connects SafeFragment to its inflated layout. The constructor looks up each view by id under the
 * given root and stores it in the matching fragment field, and unbind later clears those fields.
 * The fragment must call unbind exactly once, after which its view fields are null and must not be
 * used. No click listeners are attached here, so every field is a plain reference.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SafeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that the bindings were already
     * cleared.
     */
    private SafeFragment target;

    @UiThread
    public SafeFragment_ViewBinding(SafeFragment target, View source) {
        this.target = target;

        target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
        target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
        target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
        target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
        target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
        target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
        // Plain View fields use findRequiredView with no cast, so any view type is accepted for
        // these ids.
        target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.magicIndicator7 = Utils.findRequiredViewAsType(source, R.id.magic_indicator7, "field 'magicIndicator7'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.fillStatusBarView = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'fillStatusBarView'");

        target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_system, "field 'ivSystem'", ImageView.class);
        target.ivRedNew = Utils.findRequiredViewAsType(source, R.id.iv_red_new, "field 'ivRedNew'", ImageView.class);
        target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
        target.rlSystem = Utils.findRequiredViewAsType(source, R.id.rl_system, "field 'rlSystem'", RelativeLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.tvMedia = Utils.findRequiredViewAsType(source, R.id.tv_media, "field 'tvMedia'", TextView.class);
        target.rlMedia = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'rlMedia'", RelativeLayout.class);
        target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SafeFragment target = this.target;
        // A second call throws rather than quietly succeeding, so double unbinding shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the check above fail on every later call.
        this.target = null;

        // Nulling each field lets the destroyed views be collected while the fragment object lives
        // on, and any later use of these fields by the fragment hits null.
        target.titleLefttextview = null;
        target.titleLeftimageview = null;
        target.titleCentertextview = null;
        target.titleCenterimageview = null;
        target.titleRighttextview = null;
        target.titleRightimageview = null;
        target.viewLineBottom = null;
        target.rlTitle = null;
        target.magicIndicator7 = null;
        target.viewPager = null;
        target.fillStatusBarView = null;
        target.ivSystem = null;
        target.ivRedNew = null;
        target.tvSystem = null;
        target.rlSystem = null;
        target.tvNotice = null;
        target.rlNotice = null;
        target.tvMedia = null;
        target.rlMedia = null;
        target.tvNews = null;
        target.rlNews = null;
    }
}
