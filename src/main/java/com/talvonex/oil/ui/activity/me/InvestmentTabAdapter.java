/*
 * Builds the tab strip for the investment screen's MagicIndicator CommonNavigator. It makes one
 * title view for each entry in the activity's tabTitles and one line indicator under the selected
 * tab. Tapping a title moves the activity's viewPager to that title's index through
 * InvestmentTabClickListener, so tab i selects page i.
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

class InvestmentTabAdapter extends CommonNavigatorAdapter {
    final MyInvestmentActivity activity;

    InvestmentTabAdapter(MyInvestmentActivity myInvestmentActivity) {
        this.activity = myInvestmentActivity;
    }

    @Override
    public int getCount() {
        // A null tabTitles list counts as zero tabs, so the navigator shows no titles until the
        // list is set.
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // A ColorFlipPagerTitleView is used through its SimplePagerTitleView type to reach the
        // colour setters. #666666 is the unselected colour, and the selected colour is the same
        // #EE4845 used by the indicator.
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText(activity.tabTitles.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#EE4845"));
        simplePagerTitleView.setOnClickListener(new InvestmentTabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 30dp width set below, not at the title's width.
        // Height and corner radius are both 3dp, and dip2px converts each to pixels for the screen
        // density.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight((float) UIUtil.dip2px(context, 3.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(new Integer[]{Color.parseColor("#EE4845")});
        return indicator;
    }
}
