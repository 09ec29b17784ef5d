/*
 * Loads the first twenty finished products with one request when the screen opens and lists them.
 * HistoryProjectListCallback gets this activity and fills projectList, which the adapter reads by
 * position. Only pageOn 1 is ever requested here.
 */
package com.talvonex.oil.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.HistoryProjectBean;
import com.talvonex.oil.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/** 历史项目: the products whose sale is over, with their rate, months and the amount raised. */
public class HistoryProjectActivity extends BaseActivity {
    /**
     * Final, so the list the adapter was built with is the same one that later code fills.
     */
    final List<HistoryProjectBean> projectList = new ArrayList<>();
    RecyclerBaseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_project;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("历史项目");
        findViewById(R.id.title_leftimageview).setOnClickListener(new HistoryProjectBackListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerBaseAdapter(list, projectList, R.layout.item_invest) {
            @Override
            public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
                HistoryProjectBean project = projectList.get(position);
                holder.setTextSimple(R.id.tv_name, project.getFullName());
                // The rate is followed by "%". A rate of 9.6 shows as AmountFormatter's text for
                // 9.6, then "%".
                holder.setTextSimple(R.id.tv_rate, AmountFormatter.format(project.getRate()) + "%");
                // deadline counts months, so 12 shows "12个月".
                holder.setTextSimple(R.id.tv_deadline, project.getDeadline() + "个月");
                // The amount raised sits between "募集" and "元". For 50000 that is "募集", the
                // formatted 50000, then "元".
                holder.setTextSimple(R.id.tv_amount, "募集" + AmountFormatter.format(project.getAmount()) + "元");
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading("请稍候...", true, "historyList");
        // A single fixed page of at most twenty rows, with no refresh or further pages.
        HttpClient.request().url("https://m.fuelapp.example/product/historyList.dos").addParam("pageOn", "1")
                .addParam("pageSize", "20").addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new HistoryProjectListCallback(this));
    }
}
