/*
 * Connects WelfareFragment to its inflated layout. The constructor resolves each view by id under
 * the root, stores it in the fragment's fields and attaches click listeners to three image
 * buttons; unbind reverses both steps. Each of the three listeners is constructed with this
 * binding and the fragment. The fragment must call unbind once, because a second call throws.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.ListInScroll;
import com.talvonex.oil.ui.view.MarqueeView;

public class WelfareFragment_ViewBinding implements Unbinder {
    private WelfareFragment target;

    /**
     * The three clickable views are kept untyped here so unbind can detach their listeners after
     * the fragment's typed fields are nulled.
     */
    private View mallView;
    private View newPeopleView;
    private View investView;

    @UiThread
    public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
        this.target = target;

        target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
        target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
        target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
        target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
        target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
        target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
        target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.refreshLayoutHead = Utils.findRequiredViewAsType(source, R.id.refreshLayout_head, "field 'refreshLayoutHead'", BezierCircleHeader.class);
        target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // This id is cast to LinearLayout, so the layout element behind it must be one or the
        // lookup throws.
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
        View view;
        // Each button is found once and cast for the fragment field, then the same view is saved
        // locally and given its listener. The message names both the field and the onViewClicked
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.ib_welfare_mall, "field 'ibWelfareMall' and method 'onViewClicked'");
        target.ibWelfareMall = Utils.castView(view, R.id.ib_welfare_mall, "field 'ibWelfareMall'", ImageButton.class);
        mallView = view;
        mallView.setOnClickListener(new WelfareMallClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_welfare_newpeople, "field 'ibWelfareNewpeople' and method 'onViewClicked'");
        target.ibWelfareNewpeople = Utils.castView(view, R.id.ib_welfare_newpeople, "field 'ibWelfareNewpeople'", ImageButton.class);
        newPeopleView = view;
        newPeopleView.setOnClickListener(new WelfareNewPeopleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_welfare_invest, "field 'ibWelfareInvest' and method 'onViewClicked'");
        target.ibWelfareInvest = Utils.castView(view, R.id.ib_welfare_invest, "field 'ibWelfareInvest'", ImageButton.class);
        investView = view;
        investView.setOnClickListener(new WelfareInvestClickListener(this, target));
        target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ListInScroll.class);
        // refreshLayout is bound last, and fragment code that reads it should expect null once
        // unbind has run.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareFragment target = this.target;
        // A repeat call throws because target was cleared on the first call.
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
        target.refreshLayoutHead = null;
        target.rpvBanner = null;
        target.marqueeView = null;
        target.tvNotice = null;
        target.rlNotice = null;
        // The button fields are nulled here, but their views still carry listeners until the steps
        // below run.
        target.ibWelfareMall = null;
        target.ibWelfareNewpeople = null;
        target.ibWelfareInvest = null;
        target.lvActivity = null;
        target.refreshLayout = null;

        // Listeners are removed after the fields are nulled, using the locally held views. This
        // drops each view's reference to its listener, which was handed the fragment, and the
        // local references are cleared afterwards.
        mallView.setOnClickListener(null);
        mallView = null;
        newPeopleView.setOnClickListener(null);
        newPeopleView = null;
        investView.setOnClickListener(null);
        investView = null;
    }
}
