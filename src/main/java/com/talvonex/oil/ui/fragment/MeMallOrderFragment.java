/*
 * Lists the mall orders of one status. newInstance stores the status in the arguments, and
 * initView reads it back and wires the list, the empty view and its mall button. loadOrders sends
 * the status with the user id. MeMallOrderCallback fills goodsOrders and toggles llEmpty, and
 * onActivityResult runs loadOrders again.
 */
package com.talvonex.oil.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.GoodsOrderAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.GoodsOrderListBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the mall orders: the user's orders of one status (0 for all); a tap opens the order,
 * and an order changed there reloads the tab. With none, a button leads to the mall.
 */
public class MeMallOrderFragment extends BaseFragment {
    final List<GoodsOrderListBean> goodsOrders = new ArrayList<>();
    /** The status of the tab's orders, 0 for all. */
    int orderType;
    GoodsOrderAdapter adapter;
    View llEmpty;

    /**
     * initView reads orderType from the arguments without a null check, so the fragment needs them
     * set here.
     */
    public static MeMallOrderFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        MeMallOrderFragment fragment = new MeMallOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_mall_order;
    }

    @Override
    protected void initView() {
        orderType = getArguments().getInt("orderType");
        RecyclerView rvOrders = (RecyclerView) getView().findViewById(R.id.rv_orders);
        rvOrders.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the status as well as the shared list.
        adapter = new GoodsOrderAdapter(getActivity(), rvOrders, goodsOrders, R.layout.item_goods_order, orderType);
        adapter.setOnItemClickListener(new MeMallOrderItemClickListener(this));
        rvOrders.setAdapter(adapter);
        // llEmpty is looked up before any reply arrives, because the callback toggles it.
        llEmpty = getView().findViewById(R.id.ll_empty);
        getView().findViewById(R.id.tv_go_mall).setOnClickListener(new MeMallOrderClickListener(this));
    }

    @Override
    protected void initData() {
        loadOrders();
    }

    void loadOrders() {
        // The status goes as text, so orderType 0 becomes "0". The uid is an empty string when
        // none is stored.
        HttpClient.request().url("http://m.fuelshop.example/shop/orderList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("status", orderType + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new MeMallOrderCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10168 with RESULT_OK reloads the list; other results are ignored.
        if (requestCode == 10168 && resultCode == Activity.RESULT_OK) {
            loadOrders();
        }
    }
}
