/*
 * Builds the invest tab. initView wires the list, the history link and the pull down to listener
 * classes that receive this fragment. initData asks for the first page with status 1. GetInvest
 * sends that request through the shared HttpManager client to InvestCallback, which also gets the
 * fragment.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.InvestXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.bean.Invest;

import java.util.ArrayList;
import java.util.List;

/** The invest tab: the products on sale (a pull down reloads them) and the way to the past ones. */
public class InvestFragment extends BaseFragment {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    RecyclerView rvInvest;
    TextView tvHistory;
    SmartRefreshLayout refreshLayout;
    BezierCircleHeader refreshLayoutHead;
    /**
     * The field is final, so it stays the same list the adapter is built over.
     */
    final List<Invest.IsSellingListBean> investList = new ArrayList<>();
    InvestXiaoyyAdapter investAdapter;
    /**
     * Starts at 1, and this is the page that initData asks for.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invest;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("理财");
        titleLeftimageview.setVisibility(View.GONE);
        // The adapter is built over investList before any reply arrives.
        investAdapter = new InvestXiaoyyAdapter(investList);
        investAdapter.setOnInvestItemClickListener(new InvestAdapterClickListener(this));
        rvInvest.setLayoutManager(new LinearLayoutManager(context));
        rvInvest.setAdapter(investAdapter);
        tvHistory.setOnClickListener(new HistoryProjectClickListener(this));
        refreshLayout.setOnRefreshListener(new InvestRefreshListener(this));
    }

    @Override
    protected void initData() {
        GetInvest(1, page);
    }

    /** Loads a page of the products of the status (1: on sale). */
    void GetInvest(int status, int pageOn) {
        CommonParams params = new CommonParams();
        // status and pageOn go in as integers, and no page size is sent.
        params.getParams().put("status", status);
        params.getParams().put("pageOn", pageOn);
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("https://m.fuelapp.example/product/investList.dos", params,
                new InvestCallback(this));
    }
}
