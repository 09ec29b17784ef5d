/*
 * Builds a two-tab screen: a ViewPager holding OilRechargeFragment and OilPackageFragment, and a
 * MagicIndicator whose CommonNavigator draws its tabs through OilTabAdapter. The pager adapter
 * gets the same titleList that names the tabs. ViewPagerHelper.bind makes the indicator follow the
 * pager as the user swipes or changes page.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.OilPackageFragment;
import com.talvonex.oil.ui.fragment.OilRechargeFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 油卡充值: the direct top-up and the monthly package of an oil card, as two tabs. */
public class AtyOilSlow extends BaseActivity {
    /**
     * Tab titles in page order. The list is passed to the pager adapter, so title i labels page i.
     */
    List<String> titleList;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("油卡充值");
        findViewById(R.id.title_leftimageview).setOnClickListener(new SlowOilBackClickListener(this));
        // This order must match the order the pages are added below: the first title labels
        // OilRechargeFragment, the second OilPackageFragment.
        titleList = Arrays.asList("油卡直充", "加油套餐");
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(new OilRechargeFragment());
        pages.add(new OilPackageFragment());
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, titleList));
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new OilTabAdapter(this));
        magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and page-selected events to the indicator, so the tab
        // highlight moves with the pages.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
