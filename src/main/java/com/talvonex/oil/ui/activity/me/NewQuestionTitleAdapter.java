/*
 * Supplies the question screen's tab strip to a MagicIndicator CommonNavigator, with one
 * colour-flipping title per string in the activity's titleList and a single rounded red underline.
 * Each title gets its own click listener holding its index, so tapping it selects the matching
 * ViewPager page. The list is read live on every call rather than copied, so it must already hold
 * the titles when the navigator asks for views.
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

class NewQuestionTitleAdapter extends CommonNavigatorAdapter {
    final NewQuestionActivity activity;

    NewQuestionTitleAdapter(NewQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * A null titleList counts as zero tabs, so no title view is requested before the list exists.
     */
    @Override
    public int getCount() {
        return this.activity.titleList == null ? 0 : this.activity.titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new ColorFlipPagerTitleView(context);
        titleView.setText((CharSequence) this.activity.titleList.get(index));
        // Unselected titles are grey #666666 and the selected one turns #EE4845, the same red as
        // the underline.
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        titleView.setOnClickListener(new NewQuestionTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator navigatorIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 30dp width instead of the title's width. Its
        // height and corner radius are both 3dp.
        navigatorIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        navigatorIndicator.setLineHeight((float) UIUtil.dip2px(context, 3.0d));
        navigatorIndicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
        navigatorIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
        navigatorIndicator.setStartInterpolator(new AccelerateInterpolator());
        navigatorIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        navigatorIndicator.setColors(new Integer[]{Color.parseColor("#EE4845")});
        return navigatorIndicator;
    }
}
