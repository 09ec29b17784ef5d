/*
 * Builds a two-tab pager: the project fragment and the company fragment sit in a ViewPager, and a
 * MagicIndicator above it shows their titles with a line under the chosen one. One titles list
 * feeds both the pager adapter and the indicator's adapter, so both count and name the tabs alike.
 * Tapping a title turns the pager, and ViewPagerHelper keeps the indicator in step as the user
 * swipes.
 */
package com.talvonex.oil.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.ProductDetailCompanyFragment;
import com.talvonex.oil.ui.fragment.ProductDetailProjectFragment;
import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * The details of the product of the "pid" extra, in two tabs: the project (its pictures) and the
 * company's page.
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener {
    MagicIndicator magicIndicator7;
    ImageView titleLeftimageview;
    RelativeLayout rlTitle;
    ViewPager viewPager;
    /**
     * The order must match the fragment order in initView: index 0 is the project page, 1 the
     * company page.
     */
    final List<String> titles = Arrays.asList("项目详情", "公司介绍");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView() {
        titleLeftimageview.setOnClickListener(this);
        // Page 0 pairs with the first title and page 1 with the second; swapping one list without
        // the other mislabels the tabs.
        List<BaseFragment> pages = Arrays.<BaseFragment>asList(new ProductDetailProjectFragment(), new ProductDetailCompanyFragment());
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, titles));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Ties the tab count to the titles list, so the indicator shows one title per
                // page.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Used as a SimplePagerTitleView, so the normal and selected colours set below
                // apply to it.
                SimplePagerTitleView title = new ColorFlipPagerTitleView(context);
                title.setText(titles.get(index));
                title.setNormalColor(Color.parseColor("#666666"));
                title.setSelectedColor(Color.parseColor("#EE4845"));
                // index is final so the listener can capture it; each title turns the pager to its
                // own page.
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the chosen title takes the same red as the chosen title's text.
                indicator.setColors(Color.parseColor("#EE4845"));
                return indicator;
            }
        });
        magicIndicator7.setNavigator(navigator);
        // Forwards the pager's scroll and page changes to the indicator, so a swipe moves the line
        // and the title colours.
        ViewPagerHelper.bind(magicIndicator7, viewPager);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so any click here closes the
        // screen.
        finish();
    }
}
