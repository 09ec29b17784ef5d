/*
 * Connects FragHome's view fields and click handler to a view hierarchy for ButterKnife. The
 * constructor finds each view by id in source and stores it in the matching fragment field. For
 * the eleven clickable icons it also installs a listener that forwards to onViewClicked. Those
 * eleven views are kept in private fields so that unbind can detach their listeners after nulling
 * every fragment field it set. The constructor runs once per view hierarchy and unbind once per
 * binding; a second unbind throws IllegalStateException.
 */
package com.talvonex.oil.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.MarqueeView;

public class FragHome_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and treats null as a sign of a repeated call.
   */
  private FragHome target;

  /**
   * Each view* field keeps one clickable view so that unbind can remove its listener later.
   */
  private View viewTaocan;

  private View viewZc;

  private View viewNew;

  private View viewPhone;

  private View viewOilPay;

  private View viewShopMore;

  private View viewHomeSafe;

  private View viewWeekOne;

  private View viewWeekTwo;

  private View viewWeekThree;

  private View viewWeekFour;

  /**
   * Every lookup is required: a missing id, or a view of another type, makes Utils throw with the
   * quoted field description in the message, so the layout and the fragment's fields must stay in
   * step.
   */
  @UiThread
  public FragHome_ViewBinding(final FragHome target, View source) {
    this.target = target;

    View view;
    target.rpvBanner = Utils.findRequiredViewAsType(source, R.id.rpv_banner, "field 'rpvBanner'", RollPagerView.class);
    target.refreshLayoutHead = Utils.findRequiredViewAsType(source, R.id.refreshLayout_head, "field 'refreshLayoutHead'", BezierCircleHeader.class);
    // Clickable views are found first and cast afterwards, because the same view is both a
    // fragment field and the host of a listener.
    view = Utils.findRequiredView(source, R.id.iv_taocan, "field 'ivTaocan' and method 'onViewClicked'");
    target.ivTaocan = Utils.castView(view, R.id.iv_taocan, "field 'ivTaocan'", ImageView.class);
    viewTaocan = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zc, "field 'ivZc' and method 'onViewClicked'");
    target.ivZc = Utils.castView(view, R.id.iv_zc, "field 'ivZc'", ImageView.class);
    viewZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "field 'ivNew' and method 'onViewClicked'");
    target.ivNew = Utils.castView(view, R.id.iv_new, "field 'ivNew'", ImageView.class);
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The iv_phone view is stored in the field named ivSafe, matching the @BindView in FragHome.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivSafe' and method 'onViewClicked'");
    target.ivSafe = Utils.castView(view, R.id.iv_phone, "field 'ivSafe'", ImageView.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oil_pay, "field 'ivOilPay' and method 'onViewClicked'");
    target.ivOilPay = Utils.castView(view, R.id.iv_oil_pay, "field 'ivOilPay'", ImageView.class);
    viewOilPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_more, "field 'ivShopMore' and method 'onViewClicked'");
    target.ivShopMore = Utils.castView(view, R.id.iv_shop_more, "field 'ivShopMore'", ImageView.class);
    viewShopMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHomeShop = Utils.findRequiredViewAsType(source, R.id.rv_home_shop, "field 'rvHomeShop'", RecyclerView.class);
    target.rlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'rlHomeTop'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_safe, "field 'ivHomeSafe' and method 'onViewClicked'");
    target.ivHomeSafe = Utils.castView(view, R.id.iv_home_safe, "field 'ivHomeSafe'", ImageView.class);
    viewHomeSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_one, "field 'ivWeekOne' and method 'onViewClicked'");
    target.ivWeekOne = Utils.castView(view, R.id.iv_week_one, "field 'ivWeekOne'", ImageView.class);
    viewWeekOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_two, "field 'ivWeekTwo' and method 'onViewClicked'");
    target.ivWeekTwo = Utils.castView(view, R.id.iv_week_two, "field 'ivWeekTwo'", ImageView.class);
    viewWeekTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_three, "field 'ivWeekThree' and method 'onViewClicked'");
    target.ivWeekThree = Utils.castView(view, R.id.iv_week_three, "field 'ivWeekThree'", ImageView.class);
    viewWeekThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_week_four, "field 'ivWeekFour' and method 'onViewClicked'");
    target.ivWeekFour = Utils.castView(view, R.id.iv_week_four, "field 'ivWeekFour'", ImageView.class);
    viewWeekFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomeHot = Utils.findRequiredViewAsType(source, R.id.rv_home_hot, "field 'rvHomeHot'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields stops the fragment from holding on to the destroyed views.
    target.rpvBanner = null;
    target.refreshLayoutHead = null;
    target.ivTaocan = null;
    target.ivZc = null;
    target.ivNew = null;
    target.ivSafe = null;
    target.ivOilPay = null;
    target.ivShopMore = null;
    target.refreshLayout = null;
    target.rvHomeShop = null;
    target.rlHomeTop = null;
    target.marqueeView = null;
    target.ivHomeSafe = null;
    target.ivWeekOne = null;
    target.ivWeekTwo = null;
    target.ivWeekThree = null;
    target.ivWeekFour = null;
    target.rvHomeHot = null;

    // Each anonymous listener captures target, so listeners are removed from the kept views before
    // those references are dropped, leaving the views unable to reach the fragment.
    viewTaocan.setOnClickListener(null);
    viewTaocan = null;
    viewZc.setOnClickListener(null);
    viewZc = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewOilPay.setOnClickListener(null);
    viewOilPay = null;
    viewShopMore.setOnClickListener(null);
    viewShopMore = null;
    viewHomeSafe.setOnClickListener(null);
    viewHomeSafe = null;
    viewWeekOne.setOnClickListener(null);
    viewWeekOne = null;
    viewWeekTwo.setOnClickListener(null);
    viewWeekTwo = null;
    viewWeekThree.setOnClickListener(null);
    viewWeekThree = null;
    viewWeekFour.setOnClickListener(null);
    viewWeekFour = null;
  }
}
