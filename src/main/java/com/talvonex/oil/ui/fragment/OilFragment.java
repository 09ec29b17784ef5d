/*
 * Builds the oil card tab as a pager of two child pages, with a tab bar above it. The bar's
 * navigator gets an adapter built from this fragment, which holds the titles in a field.
 * ViewPagerHelper then keeps the indicator and the pager on the same page.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v4.view.ViewPager;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The oil card tab: the direct top-up and the monthly package as two pages under a tab bar. */
public class OilFragment extends BaseFragment {
    List<String> titles;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tabs;
    }

    @Override
    protected void initView() {
        // The titles must stay in the same order as pages: index 0 is the direct top-up and index
        // 1 the package.
        titles = Arrays.asList("油卡直充", "加油套餐");
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(new OilRechargeFragment());
        pages.add(new OilPackageFragment());
        viewPager = (ViewPager) getView().findViewById(R.id.view_pager);
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getChildFragmentManager(), pages, titles));
        MagicIndicator magicIndicator = (MagicIndicator) getView().findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new OilTabNavigatorAdapter(this));
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
