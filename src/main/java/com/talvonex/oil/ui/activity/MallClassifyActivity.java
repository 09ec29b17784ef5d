/*
 * Lists the goods of one category in a two-column grid. initView reads the category id and name
 * from the intent, and initData loads the first page. requestGoodsList sends the shared page,
 * classifyId and sortType fields with rows "10". The refresh and load-more listeners and the
 * picker's item listener are each given this activity, so they can change those fields and call
 * requestGoodsList again. The goods adapter shows goodsList. showPicker builds a full-screen popup
 * under the bar from the category names or the sort labels, telling the item listener which of the
 * two it is.
 */
package com.talvonex.oil.ui.activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.GoodsListAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类: the goods of a category, ten a page as the list is pulled up; the bar above picks
 * another category or a sort order (default, price high to low, low to high), reloading page 1.
 */
public class MallClassifyActivity extends BaseActivity {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    BezierCircleHeader refreshLayoutHead;
    RecyclerView rvMall;
    SmartRefreshLayout refreshLayout;
    TextView tvClassify;
    TextView tvSort;
    ImageView ivClassify;
    LinearLayout llClassify;
    ImageView ivSort;
    LinearLayout llSort;
    View line;

    /**
     * Starts at 1 and is sent as a string with every request.
     */
    int page = 1;
    /** Logged beside the page; the replies carry no page count. */
    int totalPage;
    int classifyId;
    /**
     * 0 until a sort is picked; sent with every request.
     */
    int sortType;
    /**
     * Built with the activity; entry 0 is the label shown before any pick.
     */
    final List<String> sortOptions = new SortOptionList(this);
    /**
     * The picker's category names are built from this list in order, so a picked row maps to the
     * same index here. If the list is empty, the picker opens empty.
     */
    final List<GoodsCategoryBean> categoryList = new ArrayList<>();
    final List<GoodsListBean> goodsList = new ArrayList<>();
    GoodsListAdapter adapter;
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_classify;
    }

    @Override
    protected void initView() {
        // Defaults to 0 when no "cid" extra is present.
        classifyId = getIntent().getIntExtra("cid", 0);
        // With no "name" extra, the title and the category label show empty text.
        titleCentertextview.setText(getIntent().getStringExtra("name"));
        tvClassify.setText(getIntent().getStringExtra("name"));
        tvSort.setText(sortOptions.get(0));
        rvMall.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given goodsList, the list the grid shows.
        adapter = new GoodsListAdapter(rvMall, goodsList, R.layout.item_goods_list);
        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        rvMall.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new MallClassifyRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MallClassifyLoadMoreListener(this));
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "classify");
        requestGoodsList();
    }

    void requestGoodsList() {
        // The values are sent as strings, e.g. cid "7", sortType "0", page "2", rows "10".
        HttpClient.request().url("http://m.fuelshop.example/shop/classify.dos")
                .addParam("cid", classifyId + "")
                .addParam("sortType", sortType + "")
                .addParam("page", page + "")
                .addParam("rows", "10")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new MallClassifyResponseCallback(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.ll_classify:
                // Rebuilt on each tap, so it reflects categoryList as it is now.
                List<String> names = new ArrayList<>();
                for (GoodsCategoryBean category : categoryList) {
                    names.add(category.getName());
                }
                showPicker(names, 1, tvClassify);
                break;
            case R.id.ll_sort:
                // The sort list is passed as is, with the same entries as the initial label.
                showPicker(sortOptions, 2, tvSort);
                break;
        }
    }

    /** A list of the choices under the bar; pickerMode 1 picks a category, 2 a sort order. */
    private void showPicker(List<String> choices, int pickerMode, TextView label) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_mall_classify, null);
        ListView list = (ListView) view.findViewById(R.id.lv_picker);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, choices));
        list.setOnItemClickListener(new PopupItemClickListener(this, pickerMode));
        // Set on the popup's root view; the list inside takes its own touches first.
        view.setOnTouchListener(new PopupDismissTouchListener(this));
        // The last argument makes the popup focusable, so it takes key events while open.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Installed on every new popup, so each dismiss, however triggered, reaches
        // PopupDismissResetListener.
        popupWindow.setOnDismissListener(new PopupDismissResetListener(this));
        // The label for the open picker turns red, #EE4845, while the popup shows.
        label.setTextColor(Color.parseColor("#EE4845"));
        // Opens just below the line view, under the category and sort bar.
        popupWindow.showAsDropDown(line);
    }
}
