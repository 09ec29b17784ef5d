package com.talvonex.oil.ui.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;

/**
 * 个人消息: the message centre's page of the user's own messages; a pull down loads the first page
 * again, a pull up the next one until the last.
 */
public class NewsFragment extends BaseFragment {
    /**
     * Pages are 1-based, ten messages a page.
     */
    int page = 1;
    int totalPage;
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_news;
    }

    @Override
    protected void initView() {
        // The refresh layout is looked up here, and the listeners go on it at once.
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new NewsLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        loadNews();
    }

    void loadNews() {
        HttpClient.request().url("http://m.fuelapp.example/messageCenter/getMessage.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", "")).addParam("pageOn", page + "")
                .addParam("pageSize", "10").addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new NewsCallback(this));
    }
}
