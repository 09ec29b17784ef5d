/*
 * Builds the mall order screen as a five-tab pager. Each tab holds one MeMallOrderFragment,
 * created with its tab index as the status. The pager adapter receives the titles list, and
 * ViewPagerHelper.bind keeps the MagicIndicator and the pager in step.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.MeMallOrderFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 商城订单: the user's mall orders, a tab for all and one for each state. */
public class MallOrderActivity extends BaseActivity {
    /**
     * A title's position is the status its fragment is created with: 0 is all, then 1 to 4.
     * Statuses 1 to 4 use the same labels and numbering as MallOrderDetailsActivity.STATUS, so
     * reordering this list changes what each tab requests.
     */
    final List<String> titles = Arrays.asList("全部", "待付款", "待发货", "待收货", "已完成");
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("商城订单");
        findViewById(R.id.title_leftimageview).setOnClickListener(new MallOrderCloseListener(this));
        List<BaseFragment> pages = new ArrayList<>();
        // The status equals the tab index: the third tab, index 2, gets newInstance(2).
        for (int status = 0; status < titles.size(); status++) {
            pages.add(MeMallOrderFragment.newInstance(status));
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, titles));
        CommonNavigator navigator = new CommonNavigator(this);
        // viewPager is assigned before the navigator adapter is created with this activity.
        navigator.setAdapter(new MallOrderTitleAdapter(this));
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
