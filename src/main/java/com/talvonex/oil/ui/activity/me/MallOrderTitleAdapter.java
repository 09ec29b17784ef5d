/*
 * Feeds MagicIndicator's CommonNavigator with one tab title per entry in MallOrderActivity.titles
 * and with a single underline indicator. Each title is grey when normal and red when selected, and
 * tapping it moves the activity's ViewPager to that title's own index. Tab order therefore has to
 * match page order.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class MallOrderTitleAdapter extends CommonNavigatorAdapter {
    final MallOrderActivity activity;

    MallOrderTitleAdapter(MallOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs, so getTitleView is never asked for an index into
        // it.
        return activity.titles == null ? 0 : activity.titles.size();// 获取title的数量
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView tv = new ColorFlipPagerTitleView(context);
        tv.setText(activity.titles.get(index));
        tv.setNormalColor(Color.parseColor("#666666"));
        tv.setSelectedColor(Color.parseColor("#EE4845"));
        // Each view gets its own listener holding its index, so tab 2 always selects page 2
        // whatever the current page is.
        tv.setOnClickListener(new MallOrderTabClickListener(this, index));
        return tv;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed width set below instead of matching each
        // title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // dip2px scales dp to pixels for the screen density, so 3 dp comes to about 9 px at
        // density 3.0.
        indicator.setLineHeight((float) UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        // The accelerating start and decelerating end move the line's two edges at different rates
        // during a swipe, so the line stretches and then shrinks.
        indicator.setEndInterpolator(new DecelerateInterpolator(2));
        indicator.setColors(new Integer[]{Color.parseColor("#EE4845")});
        return indicator;
    }
}
