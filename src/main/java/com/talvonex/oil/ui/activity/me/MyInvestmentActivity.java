/*
 * Sets up a two-page pager of investment lists with a tab strip bound to it, then requests the
 * user's investment summary. initView finds its views by id rather than through a binding and
 * creates one MyInvestmentFragment per tab, each with its status code. It also ties the
 * MagicIndicator to the ViewPager so swipes and tab taps stay in step. initData shows a loading
 * dialog tagged "myInvestment" and passes this activity to the summary callback. The three totals
 * fields are package-visible, so code in this package can fill them.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MyFragmentPagerXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.fragment.BaseFragment;
import com.talvonex.oil.ui.fragment.MyInvestmentFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.Arrays;
import java.util.List;

/**
 * 我的出借: the user's totals (invested in all, principal still held, income received) and the
 * investments in two tabs, still held and repaid.
 */
public class MyInvestmentActivity extends BaseActivity {
    TextView tvBenjin;
    TextView tvTotal;
    TextView tvZonglixi;
    /**
     * The order must match the pages built in initView: index 0 is held, index 1 is repaid.
     */
    final List<String> tabTitles = Arrays.asList("持有中", "已回款");
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_investment;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("我的出借");
        findViewById(R.id.title_leftimageview).setOnClickListener(new InvestmentBackClick(this));
        tvBenjin = (TextView) findViewById(R.id.tv_benjin);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvZonglixi = (TextView) findViewById(R.id.tv_zonglixi);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The arguments follow the tabTitles order: 1 for the held tab, 2 for the repaid tab.
        List<BaseFragment> pages = Arrays.<BaseFragment>asList(MyInvestmentFragment.newInstance(1), MyInvestmentFragment.newInstance(2));
        // The pager adapter gets the same title list, so page titles and tabs agree.
        viewPager.setAdapter(new MyFragmentPagerXiaoyyAdapter(getSupportFragmentManager(), pages, tabTitles));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new InvestmentTabAdapter(this));
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.magic_indicator7);
        indicator.setNavigator(navigator);
        // Without this binding the indicator would not follow page changes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void initData() {
        showLoading("请稍候...", true, "myInvestment");
        HttpClient.request().url("https://m.fuelapp.example/trade/myInvestment.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new InvestmentSummaryCallback(this));
    }
}
