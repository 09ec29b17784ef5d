/*
 * Shows the usable coupons. initView hides the bottom bar, builds the adapter over the coupons
 * list and sends the coupon request itself, with MeCouponsCallback receiving the fragment.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.CouponsAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/** The welfare center's tab of usable coupons. */
public class MeCouponsFragment extends BaseFragment {
    RecyclerView rvNews;
    ImageView ivEmpty;
    TextView tvEmpty;
    LinearLayout llEmpty;
    TextView tvHistoryCoupons;
    TextView tvHelp;
    TextView tvCallPhone;
    /**
     * The field is final, so the adapter keeps working on this same list.
     */
    final List<CouponsBean> coupons = new ArrayList<>();
    CouponsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_coupons;
    }

    @Override
    protected void initView() {
        // ll_bottom is found through getView() rather than a field and is hidden on this tab.
        getView().findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponsAdapter(rvNews, coupons, R.layout.item_coupons);
        rvNews.setAdapter(adapter);
        // The request is sent from initView, so it goes out each time the view is created, while
        // the base initData stays empty. The uid is an empty string when none is stored, and
        // status is sent as 0.
        HttpClient.request().url("https://m.fuelcard.example/activity/index.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("status", "0")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MeCouponsCallback(this));
    }
}
