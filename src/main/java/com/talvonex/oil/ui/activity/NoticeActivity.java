/*
 * Lists one kind of message in pages of five. initView reads the kind, sets the title and wires
 * the refresh, load-more and item listeners, each given this activity. requestNoticeList then asks
 * for the current page, and NoticeListCallback handles the reply. noticeList is shared by that
 * callback and the adapter, which draws each row from it by position.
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
import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of one kind of message, extra "activity": 1 the user's system messages, 2 platform
 * notices, 3 media reports, 4 industry news; newest first, five a page. A pull down loads the first
 * page again, a pull up the next one; a notice, report or news row opens its page.
 */
public class NoticeActivity extends BaseActivity {
    /**
     * Indexed by the kind, so entry 0 only pads the array.
     */
    static final String[] TITLES = {"", "系统消息", "平台公告", "媒体报道", "行业资讯"};
    /**
     * Same indexing as TITLES; kinds 2 to 4 use the ids NewsActivity sends for their rows.
     */
    static final int[] TYPE_IDS = {1, 1, 14, 22, 18};
    /** The page that the next request asks for. */
    int page = 1;
    int totalPage;
    /**
     * 2 when the extra is missing; a value outside 0 to 4 throws when TITLES is indexed.
     */
    int noticeType;
    final List<MediaBean> noticeList = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    RecyclerBaseAdapter adapter;

    @Override
    protected int getLayoutId() {
        // Reuses activity_capital_details, which must hold the title, refreshLayout and rv_list
        // ids looked up below.
        return R.layout.activity_capital_details;
    }

    @Override
    protected void initView() {
        noticeType = getIntent().getIntExtra("activity", 2);
        ((TextView) findViewById(R.id.title_centertextview)).setText(TITLES[noticeType]);
        findViewById(R.id.title_leftimageview).setOnClickListener(new NoticeBackClickListener(this));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new NoticeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new NoticeLoadMoreListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerBaseAdapter(list, noticeList, R.layout.item_find_list) {
            @Override
            public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
                // Reads noticeList by position rather than the item argument.
                holder.setTextSimple(R.id.tv_title, noticeList.get(position).getTitle());
                holder.setTextSimple(R.id.tv_time, AmountFormatter.formatTime(noticeList.get(position).getCreateTime()));
            }
        };
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        requestNoticeList();
    }

    void requestNoticeList() {
        // Kind 1 goes to the message endpoint, every other kind to the news list endpoint; the id
        // is sent as both type and proId.
        HttpClient.request().url(noticeType == 1 ? "http://m.fuelapp.example/messageCenter/getMessage.dos"
                : "http://m.fuelapp.example/aboutus/newsInformationList.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("type", TYPE_IDS[noticeType] + "").addParam("proId", TYPE_IDS[noticeType] + "")
                .addParam("pageOn", page + "").addParam("pageSize", "5").addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new NoticeListCallback(this));
    }
}
