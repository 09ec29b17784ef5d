/*
 * Lists the orders of one type. newInstance keeps the type in the arguments, and initView reads it
 * and builds the list, then lets bindActions attach the button and row listeners. initData asks
 * for the orders, with MeOrderCallback handling the reply. MeOilCardOrderFragment overrides
 * bindActions to give the button its own text and listeners and keeps the rest.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilOrderAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders of one type (the "type" argument: 1 oil card, 2 phone); a row opens its
 * details, and the empty list's button goes to that kind of top-up.
 */
public class MeOrderFragment extends BaseFragment {
    RecyclerView rvNews;
    LinearLayout llEmpty;
    final List<OilOrdersbean> orders = new ArrayList<>();
    OilOrderAdapter adapter;
    int orderType;

    public static MeOrderFragment newInstance(int orderType) {
        MeOrderFragment fragment = new MeOrderFragment();
        Bundle arguments = new Bundle();
        // Stored under "type", the key that initView reads back into orderType.
        arguments.putInt("type", orderType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initView() {
        // Without arguments the type falls back to 3.
        orderType = getArguments() == null ? 3 : getArguments().getInt("type");
        rvNews = (RecyclerView) getView().findViewById(R.id.rv_list);
        llEmpty = (LinearLayout) getView().findViewById(R.id.ll_empty);
        rvNews.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OilOrderAdapter(rvNews, orders);
        rvNews.setAdapter(adapter);
        // This call comes last because every version of bindActions sets the adapter's listener,
        // so the adapter must already exist.
        bindActions((TextView) getView().findViewById(R.id.bt_go));
    }

    /** The empty list's button and the rows' taps. */
    void bindActions(TextView goButton) {
        // Both listeners receive the fragment.
        goButton.setOnClickListener(new MeOrderClickListener(this));
        adapter.setOnItemClickListener(new MeOrderItemClickListener(this));
    }

    @Override
    protected void initData() {
        // The type goes as text, so 2 becomes "2". It is sent with the stored uid, or an empty
        // string when none is stored.
        HttpClient.request().url("https://m.fuelcard.example/member/myOrder.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("type", orderType + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MeOrderCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10198 with RESULT_OK sends the whole request again; other results are
        // ignored.
        if (requestCode == 10198 && resultCode == android.app.Activity.RESULT_OK) {
            initData();
        }
    }
}
