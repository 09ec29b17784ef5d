/*
 * Pages through the balance movements. loadData and loadMoreData both go through request, which
 * sends pageOn from the page field. Each passes a CapitalDetailsCallback that fills details and
 * sets currentPage and totalPage. The refresh and load-more listeners are given this activity. The
 * adapter reads details by position, so every change to the list must be followed by
 * notifyDataSetChanged.
 */
package com.talvonex.oil.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.CapitalDetailBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金明细: the movements of the balance, newest first, ten a page; a pull down loads the first
 * page again, a pull up at the end the next one.
 */
public class CapitaldetailsActivity extends BaseActivity {
    /**
     * Page number sent as pageOn. It starts at 1, and only loadMoreData changes it.
     */
    int page = 1;
    /**
     * Last page number the server reported, set by CapitalDetailsCallback.
     */
    int currentPage;
    /**
     * Page count the server reported; 0 until the first reply arrives.
     */
    int totalPage;
    SmartRefreshLayout refreshLayout;
    /**
     * Owned by this activity and shared by two users: the callback clears or appends, and the
     * adapter reads by position.
     */
    final List<CapitalDetailBean> details = new ArrayList<>();
    RecyclerBaseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capital_details;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("资金明细");
        findViewById(R.id.title_leftimageview).setOnClickListener(new FinishClickListener(this));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new CapitalDetailsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CapitalDetailsLoadMoreListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerBaseAdapter(list, details, R.layout.invit_jinjie_item) {
            @Override
            public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
                CapitalDetailBean detail = details.get(position);
                holder.setTextSimple(R.id.tv_name, detail.getType());
                // tv_amount shows the movement's time, formatted by AmountFormatter.formatTime.
                holder.setTextSimple(R.id.tv_amount, AmountFormatter.formatTime(detail.getTime()));
                // Only a positive amount gets an added "+". Zero and negative amounts are shown as
                // format returns them.
                holder.setTextSimple(R.id.tv_shouyi, (detail.getAmount() > 0 ? "+" : "") + AmountFormatter.format(detail.getAmount()));
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadData();
    }

    void loadData() {
        request(new CapitalDetailsCallback(this, false));
    }

    void loadMoreData() {
        // Requests the page after the last one received, so currentPage 3 asks for pageOn 4. The
        // value is not compared with totalPage here.
        page = currentPage + 1;
        request(new CapitalDetailsCallback(this, true));
    }

    private void request(CapitalDetailsCallback callback) {
        // Ten rows per page. uid is read from the preferences on every request and is an empty
        // string when none is stored.
        HttpClient.request().url("https://m.fuelapp.example/trade/capitalDetails.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("pageOn", page + "")
                .addParam("pageSize", "10").addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(callback);
    }
}
