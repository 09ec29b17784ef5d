/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator for OilFragment. It gives one title
 * view per entry in the fragment's titles and a single line indicator for the selected tab.
 * Tapping a title moves the fragment's viewPager to that tab through TabClickListener, which
 * reaches the pager through this adapter's fragment field.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class OilTabNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
  final OilFragment fragment;

  OilTabNavigatorAdapter(OilFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // A null titles list gives zero tabs rather than throwing.
    return fragment.titles == null ? 0 : fragment.titles.size();
  }

  @Override
  public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int i) {
    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
    simplePagerTitleView.setText(fragment.titles.get(i));
    simplePagerTitleView.setNormalColor(Color.parseColor("#9B9EA5"));
    simplePagerTitleView.setSelectedColor(Color.parseColor("#373A41"));
    simplePagerTitleView.setTextSize(18);
    // Each title gets its own listener, which holds its index i.
    simplePagerTitleView.setOnClickListener(new TabClickListener(this, i));
    return simplePagerTitleView;
  }

  @Override
  public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // MODE_EXACTLY draws the line at the fixed width set below, 30 dp, instead of matching the tab
    // or text width.
    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
    // dip2px turns dp into pixels, so the line is 3 dp tall with 3 dp rounded ends on any screen
    // density.
    indicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
    indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30.0));
    indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
    indicator.setColors(new Integer[]{Color.parseColor("#ff6500")});
    return indicator;
  }
}
