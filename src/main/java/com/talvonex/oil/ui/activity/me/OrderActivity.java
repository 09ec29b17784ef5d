/*
 * Builds a tabbed screen of the user's orders, with one page per order kind. initView sets the
 * title and the two header actions, then builds three pages in the same order as their three
 * titles. It hands the pages and titles to a pager adapter, and gives a CommonNavigator to the
 * MagicIndicator. Binding the indicator to the pager makes the indicator follow the pager.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.MeOilCardOrderFragment;
import com.talvonex.oil.ui.fragment.MeOrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 我的订单: the user's oil card, phone and claimed card orders, a tab each. */
public class OrderActivity extends BaseActivity {
    /**
     * Holds the same three titles as the pager, in the same order. It is assigned in initView
     * before the navigator's adapter is built from this activity.
     */
    List titleList;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("我的订单");
        // The back image in the header gets an OrderCloseListener built from this activity.
        findViewById(R.id.title_leftimageview).setOnClickListener(new OrderCloseListener(this));
        // The right header text becomes a 领卡记录 entry with its own click listener.
        TextView claimed = (TextView) findViewById(R.id.title_righttextview);
        claimed.setText("领卡记录");
        claimed.setOnClickListener(new OrderOilCardClickListener(this));
        // Tab index i pairs titles.get(i) with pages.get(i): 0 is MeOrderFragment(1), 1 is
        // MeOrderFragment(2), 2 is MeOilCardOrderFragment.
        List<String> titles = Arrays.asList("油卡订单", "话费订单", "领卡订单");
        titleList = titles;
        List<BaseFragment> pages = new ArrayList<>();
        pages.add(MeOrderFragment.newInstance(1));
        pages.add(MeOrderFragment.newInstance(2));
        pages.add(new MeOilCardOrderFragment());
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter takes the pages and the titles together, so both lists must keep the same
        // length and order.
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, titles));
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new OrderTitleAdapter(this));
        magicIndicator.setNavigator(navigator);
        // ViewPagerHelper.bind passes the pager's scroll and page changes on to the indicator, so
        // the indicator follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
