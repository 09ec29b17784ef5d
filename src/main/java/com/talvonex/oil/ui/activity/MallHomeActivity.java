/*
 * Builds the mall home page: a two-column grid fed by MallRecycleXiaoyyAdapter, a pull-to-refresh
 * layout that also loads more, and a title menu. requestShopList sends the current page, and
 * MallHomeCallback reads the reply. That callback clears goodsList when page is 1, appends the new
 * goods, advances page after a full page of ten and hands every section to the adapter. The page,
 * goodsList and listCountFlag fields are shared with that callback, and the refresh and load-more
 * listeners are each given this activity.
 */
package com.talvonex.oil.ui.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MallRecycleXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城: the banner, the category grid, the curated goods and the goods cards of
 * MallRecycleXiaoyyAdapter, ten goods a page as the list is pulled up; the title's right image
 * opens the menu of orders and customer service.
 */
public class MallHomeActivity extends BaseActivity {
    SharedPreferences preferences;
    PopupWindow popupWindow;
    /**
     * Only MallHomeCallback moves it forward, and only after a full page.
     */
    int page = 1;
    /** How many goods the last page held; fewer than ten means it was the last. */
    int listCountFlag;
    ImageView titleRightimageview;
    SmartRefreshLayout refreshLayout;
    MallRecycleXiaoyyAdapter shopAdapter;
    /**
     * Accumulates every page loaded; the adapter is given the whole list each time.
     */
    final List<GoodsListBean> goodsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_home;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        ((TextView) findViewById(R.id.title_centertextview)).setText("商城");
        findViewById(R.id.title_leftimageview).setOnClickListener(new MallHomeBackClickListener(this));
        titleRightimageview = (ImageView) findViewById(R.id.title_rightimageview);
        titleRightimageview.setImageResource(R.drawable.icon_mall_more);
        titleRightimageview.setOnClickListener(new MallHomeRightClickListener(this));
        RecyclerView rvHome = (RecyclerView) findViewById(R.id.rv_home);
        // MallHomeSpanSizeLookup decides how many of the two columns each row spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new MallHomeSpanSizeLookup(this));
        rvHome.setLayoutManager(layoutManager);
        shopAdapter = new MallRecycleXiaoyyAdapter(this, 1);
        rvHome.setAdapter(shopAdapter);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Opaque ARGB colours for the refresh header's background and accent.
        refreshLayout.setPrimaryColors(0xfff4f4f4, 0xffee4845);
        refreshLayout.setOnRefreshListener(new MallHomeRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MallHomeLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        // Only this first request shows the loading dialog here.
        showLoading("加载中...", true, "shopIndex");
        requestShopList();
    }

    void requestShopList() {
        // rows must stay 10 to match the callback's fewer-than-ten test for the last page; a
        // logged-out user sends an empty uid.
        HttpClient.request().url("http://m.fuelshop.example/shop/index.dos")
                .addParam("uid", preferences.getString("uid", ""))
                .addParam("page", page + "")
                .addParam("rows", "10")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new MallHomeCallback(this));
    }

    void showMoreMenu(View anchor) {
        // Built on the first tap and reused afterwards.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_mall_home, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The background plus setOutsideTouchable let a touch outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            view.setOnTouchListener(new MallHomePopupTouchListener(this));
            popupWindow.setOnDismissListener(new MallHomePopupDismissListener(this));
            view.findViewById(R.id.tv_order).setOnClickListener(new MallHomeOrderClickListener(this));
            view.findViewById(R.id.tv_about).setOnClickListener(new MallHomeCallCenterClickListener(this));
        }
        // Drops the menu below the title's right image.
        popupWindow.showAsDropDown(anchor);
    }
}
