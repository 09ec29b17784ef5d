/*
 * Shows the user's orders of one type in a single-tab pager. The RecyclerView is created in code
 * and handed to ViewListPagerAdapter as its only page, with a one-title tab strip bound to the
 * pager. orderList is shared with the adapter, and the order-list callback receives this activity.
 * A row click goes through OilCardOrderItemClickListener, which also gets the activity.
 */
package com.talvonex.oil.ui.activity.me;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilOrderAdapter;
import com.talvonex.oil.adapter.ViewListPagerAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 领卡记录: the user's orders of the "type" extra (3, the claimed cards); a row opens its details. */
public class OilCardOrderActivity extends BaseActivity {
    /**
     * Holds the single tab title and is kept on the activity, which the title adapter receives.
     */
    List titleList;
    ViewPager viewPager;
    /**
     * Final so the adapter built over it keeps seeing the same list.
     */
    final List orderList = new ArrayList<OilOrdersbean>();
    OilOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tabs;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("领卡记录");
        findViewById(R.id.title_leftimageview).setOnClickListener(new OilCardOrderCloseListener(this));
        titleList = Collections.singletonList("领卡订单");
        // Built in code rather than inflated, because it is the pager's only page view.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OilOrderAdapter(list, orderList);
        adapter.setOnItemClickListener(new OilCardOrderItemClickListener(this));
        list.setAdapter(adapter);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // One view means one page, matching the single title.
        viewPager.setAdapter(new ViewListPagerAdapter(Collections.<View>singletonList(list)));
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new OilCardOrderTitleAdapter(this));
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        HttpClient.request().url("https://m.fuelcard.example/member/myOrder.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("type", getIntent().getIntExtra("type", 3) + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCardOrderListCallback(this));
    }
}
