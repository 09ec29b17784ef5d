/*
 * Supplies the tab strip of AtyOilSlow's indicator: one ColorFlipPagerTitleView per titleList
 * entry, each wired to a TabClickListener with its index, and one orange rounded line indicator
 * under the selected tab.
 */
package com.talvonex.oil.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

class OilTabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    /**
     * titleList is read from the activity on every call, not copied, and a null list counts as
     * zero tabs.
     */
    final AtyOilSlow activity;

    OilTabAdapter(AtyOilSlow atyOilSlow) {
        this.activity = atyOilSlow;
    }

    @Override
    public int getCount() {
        return activity.titleList == null ? 0 : activity.titleList.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView cftpttView = new ColorFlipPagerTitleView(context);
        // index runs from 0 to getCount() - 1, so titleList is non-null whenever this is reached.
        cftpttView.setText(activity.titleList.get(index));
        cftpttView.setNormalColor(Color.parseColor("#9B9EA5"));
        cftpttView.setSelectedColor(Color.parseColor("#373A41"));
        cftpttView.setTextSize(18);
        // The listener keeps this adapter and the tab's index, so a tap maps back to that
        // position.
        cftpttView.setOnClickListener(new TabClickListener(this, index));
        return cftpttView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator linePagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below, 30dp, rather than the title or
        // tab width.
        linePagerIndicator.setMode(net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator.MODE_EXACTLY);
        // dip2px converts dp to pixels for the screen density; at density 3.0 the 3dp height
        // becomes 9px.
        linePagerIndicator.setLineHeight((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0d));
        linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30.0));
        linePagerIndicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2));
        linePagerIndicator.setColors(new Integer[]{Color.parseColor("#ff6500")});
        return linePagerIndicator;
    }
}
