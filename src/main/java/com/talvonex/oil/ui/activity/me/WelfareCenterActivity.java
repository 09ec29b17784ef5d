/*
 * Runs the welfare center, a pager with four tabs whose labels come from the same list order.
 * initView wires the back image, builds the pages and titles, keeps all pages alive, and links a
 * TabLayout to the pager. Last, it jumps to the tab given by the "tab" extra.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.MeCouponsFragment;
import com.talvonex.oil.ui.fragment.MeCouponsUsedFragment;
import com.talvonex.oil.ui.fragment.WelfareFragment;

import java.util.Arrays;

/**
 * The welfare center: the welfare tab (banners and activities), then the coupons by state:
 * usable, used and expired. Extra "tab" opens another tab than the first.
 */
public class WelfareCenterActivity extends BaseActivity {
    /**
     * The pager that holds the four welfare pages; it is assigned in initView.
     */
    ViewPager vpWelfare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_center;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("福利中心");
        // The back image only finishes the screen.
        findViewById(R.id.title_leftimageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vpWelfare = (ViewPager) findViewById(R.id.vp_welfare);
        // Page i has the title at index i: 0 is WelfareFragment, 1 is MeCouponsFragment, 2 is
        // MeCouponsUsedFragment(1) for 已使用, and 3 is MeCouponsUsedFragment(2) for 已过期.
        vpWelfare.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(),
                Arrays.<BaseFragment>asList(new WelfareFragment(), new MeCouponsFragment(),
                        MeCouponsUsedFragment.newInstance(1), MeCouponsUsedFragment.newInstance(2)),
                Arrays.asList("福利", "未使用", "已使用", "已过期")));
        // With four pages and a limit of 3, every other page is within reach of whichever page is
        // shown, so none of them is destroyed while the user switches.
        vpWelfare.setOffscreenPageLimit(3);
        ((TabLayout) findViewById(R.id.tab_welfare)).setupWithViewPager(vpWelfare);
        // With no extra the first tab opens; for example, 2 opens 已使用. ViewPager clamps an index
        // outside 0 to 3 to the nearest end.
        vpWelfare.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
