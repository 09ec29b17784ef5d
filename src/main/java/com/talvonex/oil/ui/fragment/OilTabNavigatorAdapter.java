package com.talvonex.oil.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

/**
 * Supplies the tab titles, title views and underline indicator for the oil fragment's tab bar,
 * reading titles from the fragment on each call.
 */
class OilTabNavigatorAdapter extends net.lucode.hackware.magicindicator.b.b.a.a_2 {
  final OilFragment fragment;

  OilTabNavigatorAdapter(OilFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int a() {
    // A null title list counts as zero tabs, so the bar can be built before titles are loaded.
    return fragment.titles == null ? 0 : fragment.titles.size();
  }

  @Override
  public net.lucode.hackware.magicindicator.b.b.a.d_2 a(Context context, int i) {
    net.lucode.hackware.magicindicator.b.b.d.e simplePagerTitleView = new ColorFlipPagerTitleView(context);
    // Assumes titles is non-null here, since this is only asked for indexes below the count
    // returned above.
    simplePagerTitleView.setText(fragment.titles.get(i));
    simplePagerTitleView.setNormalColor(Color.parseColor("#9B9EA5"));
    simplePagerTitleView.setSelectedColor(Color.parseColor("#373A41"));
    simplePagerTitleView.setTextSize(18);
    // Each tab gets its own listener holding its fixed index, so a click always targets the tab it
    // was built for.
    simplePagerTitleView.setOnClickListener(new TabClickListener(this, i));
    return simplePagerTitleView;
  }

  @Override
  public net.lucode.hackware.magicindicator.b.b.a.c_2 a(Context context) {
    net.lucode.hackware.magicindicator.b.b.b.b_2 indicator = new net.lucode.hackware.magicindicator.b.b.b.b_2(context);
    indicator.c(2);
    indicator.c((float) net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0));
    indicator.d(net.lucode.hackware.magicindicator.b.b_2.a(context, 30.0));
    indicator.e(net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0));
    indicator.a(new AccelerateInterpolator());
    indicator.b(new DecelerateInterpolator(2.0f));
    // A single colour is passed, so the indicator keeps that colour on every tab.
    indicator.a(new Integer[]{Color.parseColor("#ff6500")});
    return indicator;
  }
}
