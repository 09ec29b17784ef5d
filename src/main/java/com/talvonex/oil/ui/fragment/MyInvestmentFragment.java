/*
 * Lists the user's investments of the type in the arguments. initView builds an inline
 * RecyclerBaseAdapter over investments with the row binding. initData requests the list, with
 * MyInvestmentListCallback receiving the fragment. The type is read from the arguments each time
 * initData runs, so the fragment must be created through newInstance.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.MyInvestmentBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/** The user's investments of one type (1 held, 2 repaid); a row opens its details. */
public class MyInvestmentFragment extends BaseFragment {
    /**
     * The field is final, so it is the list the adapter reads rows from.
     */
    final List<MyInvestmentBean> investments = new ArrayList<>();
    RecyclerBaseAdapter adapter;

    public static MyInvestmentFragment newInstance(int type) {
        MyInvestmentFragment fragment = new MyInvestmentFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_investment;
    }

    @Override
    protected void initView() {
        RecyclerView list = (RecyclerView) getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerBaseAdapter(list, investments, R.layout.item_invest) {
            @Override
            public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
                // The row is read from investments by position rather than from the item argument,
                // so this list must match what the adapter shows.
                MyInvestmentBean invest = investments.get(position);
                holder.setTextSimple(R.id.tv_name, invest.getFullName());
                // Rate, amount and income all go through AmountFormatter. The rate gets a % sign,
                // while the amount and income get the 出借 and 收益 prefixes and a 元 suffix.
                holder.setTextSimple(R.id.tv_rate, AmountFormatter.format(invest.getRate()) + "%");
                holder.setTextSimple(R.id.tv_deadline, "出借" + AmountFormatter.format(invest.getAmount()) + "元");
                holder.setTextSimple(R.id.tv_amount, "收益" + AmountFormatter.format(invest.getIncome()) + "元");
            }
        };
        adapter.setOnItemClickListener(new MyInvestmentItemClickListener(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The type goes as text, so 1 becomes "1". The uid is an empty string when none is stored.
        HttpClient.request().url("https://m.fuelapp.example/trade/myInvestList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("type", getArguments().getInt("type") + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new MyInvestmentListCallback(this));
    }
}
