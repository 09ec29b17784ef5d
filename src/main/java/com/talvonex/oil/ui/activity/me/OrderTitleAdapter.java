/*
 * Supplies the order screen's tab strip to a MagicIndicator CommonNavigator, with a
 * colour-flipping title for each entry of the activity's titleList and one rounded red underline.
 * Each title's listener keeps its own index and switches the viewPager to that page.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

 class OrderTitleAdapter extends CommonNavigatorAdapter {
    final OrderActivity activity;

     OrderTitleAdapter(OrderActivity activity) {
        this.activity = activity;
    }

    /**
     * A null titleList counts as no tabs. The list is read live, so the titles follow whatever it
     * holds when the navigator builds its views.
     */
    @Override
    public int getCount() {
        return this.activity.titleList == null ? 0 : this.activity.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
        titleView.setText((CharSequence) this.activity.titleList.get(index));
        // Titles are grey #666666 when unselected and #EE4845 when selected, matching the
        // underline colour.
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        titleView.setOnClickListener(new OrderTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY fixes the line at 30dp wide regardless of title width, 3dp high with a 3dp
        // corner radius. The accelerating start and decelerating end let the line stretch during a
        // swipe.
        LinePagerIndicator navigatorIndicator = new LinePagerIndicator(context);
        navigatorIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        navigatorIndicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
        navigatorIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30.0d));
        navigatorIndicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
        navigatorIndicator.setStartInterpolator(new AccelerateInterpolator());
        navigatorIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        navigatorIndicator.setColors(new Integer[]{Color.parseColor("#EE4845")});
        return navigatorIndicator;
    }
}
