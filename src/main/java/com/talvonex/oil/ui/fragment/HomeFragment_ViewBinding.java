/*
 * Binds the views of the home screen layout to fields of a HomeFragment, then releases them, as a
 * ButterKnife Unbinder. The constructor looks up every view by resource id in the given source
 * view, casts it to the field's type, and stores it straight into the fragment. unbind later sets
 * all the same fields back to null. The target field is the only state: it holds the fragment from
 * construction until the first unbind, and a second unbind throws.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind checks it to detect a repeated call.
     */
    private HomeFragment target;

    /**
     * Source must be the inflated layout root that contains every id used below; one missing id
     * stops binding at that lookup.
     */
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is absent, and the quoted field text
        // names the field in that error, so a layout change that drops or renames an id shows up
        // here at bind time.
        target.titleLefttextview = Utils.findRequiredViewAsType(source,
            R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
        target.titleLeftimageview = Utils.findRequiredViewAsType(source,
            R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
        target.titleCentertextview = Utils.findRequiredViewAsType(source,
            R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
        target.titleCenterimageview = Utils.findRequiredViewAsType(source,
            R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
        target.titleRighttextview = Utils.findRequiredViewAsType(source,
            R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
        target.titleRightimageview = Utils.findRequiredViewAsType(source,
            R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source,
            R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rpvBanner = Utils.findRequiredViewAsType(source,
            R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
        // The class passed sets the expected type, so ll_register, ll_card and ll_newpeople must
        // be ImageButton views in the layout despite their prefix.
        target.llRegister = Utils.findRequiredViewAsType(source,
            R.id.ll_register, "field 'llRegister'", ImageButton.class);
        target.llCard = Utils.findRequiredViewAsType(source,
            R.id.ll_card, "field 'llCard'", ImageButton.class);
        target.llNewpeople = Utils.findRequiredViewAsType(source,
            R.id.ll_newpeople, "field 'llNewpeople'", ImageButton.class);
        target.tvTitleNewpeople = Utils.findRequiredViewAsType(source,
            R.id.tv_title_newpeople, "field 'tvTitleNewpeople'", TextView.class);
        target.tvNewpeopleLimit = Utils.findRequiredViewAsType(source,
            R.id.tv_newpeople_limit, "field 'tvNewpeopleLimit'", TextView.class);
        target.tvNewpeopleInterest = Utils.findRequiredViewAsType(source,
            R.id.tv_newpeople_interest, "field 'tvNewpeopleInterest'", TextView.class);
        target.tvNewpeopleInterestTime = Utils.findRequiredViewAsType(source,
            R.id.tv_newpeople_interest_time, "field 'tvNewpeopleInterestTime'", TextView.class);
        target.tvNewpeopleTerm = Utils.findRequiredViewAsType(source,
            R.id.tv_newpeople_term, "field 'tvNewpeopleTerm'", TextView.class);
        target.tvNewpeopleTotal = Utils.findRequiredViewAsType(source,
            R.id.tv_newpeople_total, "field 'tvNewpeopleTotal'", TextView.class);
        target.btNewpeoplePay = Utils.findRequiredViewAsType(source,
            R.id.bt_newpeople_pay, "field 'btNewpeoplePay'", Button.class);
        // The refresh layout and its BezierCircleHeader header are bound as two separate fields,
        // so both ids must be present.
        target.refreshLayout = Utils.findRequiredViewAsType(source,
            R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Bound without a type, so the field stays a plain View and any view class under this id
        // is accepted.
        target.viewLineBottom = Utils.findRequiredView(source,
            R.id.view_line_bottom, "field 'viewLineBottom'");
        target.refreshLayoutHead = Utils.findRequiredViewAsType(source,
            R.id.refreshLayout_head, "field 'refreshLayoutHead'", BezierCircleHeader.class);
        target.llNewhandProduct = Utils.findRequiredViewAsType(source,
            R.id.ll_newhand_product, "field 'llNewhandProduct'", LinearLayout.class);
        target.marqueeView = Utils.findRequiredViewAsType(source,
            R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        // rl_notice is bound as a LinearLayout, so the layout must keep that view type for this
        // cast to pass.
        target.rlNotice = Utils.findRequiredViewAsType(source,
            R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source,
            R.id.tv_notice, "field 'tvNotice'", TextView.class);
        // ListInScroll is an app view class; the layout must declare exactly that class under
        // lv_product for the typed lookup to succeed.
        target.lvProduct = Utils.findRequiredViewAsType(source,
            R.id.lv_product, "field 'lvProduct'", ListInScroll.class);
        target.llAbout = Utils.findRequiredViewAsType(source,
            R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        target.rlOilcardRecharge = Utils.findRequiredViewAsType(source,
            R.id.rl_oilcard_recharge, "field 'rlOilcardRecharge'", RelativeLayout.class);
        target.ibOilcardPackage = Utils.findRequiredViewAsType(source,
            R.id.ib_oilcard_package, "field 'ibOilcardPackage'", ImageButton.class);
        target.rlNoviceRegister = Utils.findRequiredViewAsType(source,
            R.id.rl_novice_register, "field 'rlNoviceRegister'", RelativeLayout.class);
    }

    /**
     * CallSuper requires any override to call this method so the fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Guards against a second call: after the first unbind target is null, so a repeated call
        // throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the fragment even though
        // the local copy is still used below.
        this.target = null;

        // Nulling every field drops the fragment's references to the old views, so the fragment
        // can outlive its view without holding them; each field set in the constructor needs a
        // matching line here.
        target.titleLefttextview = null;
        target.titleLeftimageview = null;
        target.titleCentertextview = null;
        target.titleCenterimageview = null;
        target.titleRighttextview = null;
        target.titleRightimageview = null;
        target.rlTitle = null;
        target.rpvBanner = null;
        target.llRegister = null;
        target.llCard = null;
        target.llNewpeople = null;
        target.tvTitleNewpeople = null;
        target.tvNewpeopleLimit = null;
        target.tvNewpeopleInterest = null;
        target.tvNewpeopleInterestTime = null;
        target.tvNewpeopleTerm = null;
        target.tvNewpeopleTotal = null;
        target.btNewpeoplePay = null;
        target.refreshLayout = null;
        target.viewLineBottom = null;
        target.refreshLayoutHead = null;
        target.llNewhandProduct = null;
        target.marqueeView = null;
        target.rlNotice = null;
        target.tvNotice = null;
        target.lvProduct = null;
        target.llAbout = null;
        target.rlOilcardRecharge = null;
        target.ibOilcardPackage = null;
        target.rlNoviceRegister = null;
    }
}
