/*
 * Builds the tab strip for the news screen's MagicIndicator navigator. The tab count follows the
 * activity's titleList. Each tab is a color-flipping title view, grey when idle and red when
 * selected, that moves the ViewPager when clicked. A single rounded red line indicator marks the
 * current tab.
 */
package com.talvonex.oil.ui.activity;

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

class NewsTitleAdapter extends CommonNavigatorAdapter {
    final NewsActivity activity;

    NewsTitleAdapter(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override
    public int getCount() {
        // A null titleList gives zero tabs, so the navigator builds no title views instead of
        // failing on the list.
        if (this.activity.titleList == null) {
            return 0;
        }
        return this.activity.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
        // Position must be within titleList, which getCount() sizes the tab count from.
        titleView.setText(this.activity.titleList.get(index));
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        // Each listener keeps its own index, so clicking the tab at position 2 always moves the
        // pager to page 2.
        titleView.setOnClickListener(new NewsTitleClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below instead of the title text's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // 3 dp and 30 dp are converted to pixels for the device's screen density.
        indicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30.0d));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
        // The accelerating start and the decelerating end move the line's two edges at different
        // speeds while it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#EE4845"));
        return indicator;
    }
}
