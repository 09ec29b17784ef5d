/*
 * Shows a shop page as a two-column grid of goods under a header item that spans both columns,
 * loading it ten rows at a time from a shop index request. The `page` field is shared by three
 * callers: the refresh listener resets it to 1, the load-more listener increments it, and the
 * response handler reads it. From `page` the handler picks which spinner to stop and whether the
 * adapter gets the first page or a later one. The top-right icon opens a dropdown popup, built
 * once, with links to the order list and a contact screen. Views are bound in `onCreateView` and
 * unbound in `onDestroyView`, after which `refreshLayout` is null and any late reply is dropped.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.MallRecycleXiaoyyAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.BaseResponseBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.activity.me.CallCenterXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.MallOrderActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Mallfragment extends BaseFragment {

    private View popupView;
    PopupWindow popupWindow;
    Unbinder unbinder;
    MallRecycleXiaoyyAdapter shopAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.title_lefttextview)
    TextView titleLefttextview;
    @BindView(R.id.title_leftimageview)
    ImageView titleLeftimageview;
    @BindView(R.id.title_centertextview)
    TextView titleCentertextview;
    @BindView(R.id.title_centerimageview)
    ImageView titleCenterimageview;
    @BindView(R.id.title_righttextview)
    TextView titleRighttextview;
    @BindView(R.id.title_rightimageview)
    ImageView titleRightimageview;
    @BindView(R.id.view_line_bottom)
    View viewLineBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    /**
     * Read again on every request so that the current "uid" is sent; an empty string is sent when
     * no uid is stored.
     */
    SharedPreferences prefs = LocalApplication.sharedPreferences;
    int itemCount;
    int pageCount;


    Unbinder viewUnbinder;
    /**
     * A 1-based page index sent as the "page" parameter. For example, after the first load it is
     * 1, and the first load-more changes it to 2 before the request goes out.
     */
    int page = 1;

    public static Mallfragment newInstance() {
        Bundle args = new Bundle();
        Mallfragment fragment = new Mallfragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced by the goods list of each successful reply, so it holds only the latest page; the
     * accumulated display is handed to the adapter through `appendGoods`.
     */
    List<GoodsListBean> goodsList = new ArrayList<>();


    @Override
    protected void initView() {
        // Starts the first fetch using the initial `page` of 1, so its reply ends a refresh and is
        // passed to the adapter as the first page.
        loadShopIndex();
        rlTitle.setVisibility(View.GONE);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        // the first item spans both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if(i==0){
                return 2;
                }else {
                    return 1;
                }
            }
        });
        rvHome.setLayoutManager(layoutManager);
        shopAdapter = new MallRecycleXiaoyyAdapter(context,1);
        rvHome.setAdapter(shopAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LocalApplication.getContext());
        //刷新
        refreshLayout.setPrimaryColors(0xfff4f4f4, 0xffee4845);
        refreshLayout.setEnableLoadMore(true);
        // Resetting to page 1 makes the reply call `finishRefresh` and pass `true` to
        // `appendGoods`.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                goodsList.clear();
                page = 1;
                loadShopIndex();
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The increment happens before the request, so the request asks for the next
                // ten-row page.
                page++;
                loadShopIndex();
            }
        });
        titleRightimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(titleRightimageview);
            }
        });
        // The cast requires the filler's parent to be a `LinearLayout`; the filler's height is set
        // to the system status bar height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)fillStatusBarView.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = getStatusBarHeight();
        fillStatusBarView.setLayoutParams(lp);
    }

    /**
     * Inflates and configures the popup only on the first call and keeps it in `popupWindow`;
     * every call, including later ones, shows it as a dropdown below `view`.
     */
    public void showPopup(View view){
        if(popupWindow == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.pop_mall_home
                    , null);
            //构造PopupWindow
            popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            //点击空白地方消失
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // Returning false leaves the touch unconsumed by this listener.
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    popupWindow.dismiss();
                    return false;
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            //订单
            ((TextView) popupView.findViewById(R.id.tv_order)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order screen with the int extra "type" set to 3, then closes the
                    // popup.
                    startActivity(new Intent(getActivity(),MallOrderActivity.class).putExtra("type",3));
                    popupWindow.dismiss();
                }
            });
            ((TextView) popupView.findViewById(R.id.tv_about)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CallCenterXiaoyyActivity.class));
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.showAsDropDown(view);
    }



    /**
     * Sends uid, page, a fixed "rows" of 10, the app version and channel. The reply is parsed into
     * goods plus an advert, and the list and its refresh footer are updated.
     */
    final void loadShopIndex() {
        HttpClient.request().url("http://m.fuelshop.example/shop/index.dos")
                .addParam("uid", prefs.getString("uid",""))
                .addParam("page", page+"")
                .addParam("rows", "10")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new HttpCallback() {
            @Override
            public void onResponse(String response) {
                // With the views unbound, once the page is left, the reply has nowhere to show.
                if (refreshLayout == null) {
                    return;
                }
                // Page 1 comes from the first load or a pull-to-refresh, so the refresh spinner is
                // stopped; any later page stops the load-more spinner.
                if(page == 1) {
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadMore();
                }
                // `TypeToken` keeps the nested generic type, so Gson builds a
                // `List<GoodsListBean>` inside the response bean. Malformed JSON makes `fromJson`
                // throw inside this callback.
                BaseResponseBean<List<GoodsListBean>> listBaseResponseBean = new Gson().fromJson(response,new TypeToken<BaseResponseBean<List<GoodsListBean>>>(){}.getType());
                // Only state 0 updates the list. Other states leave the list as it was, with the
                // spinner already stopped above.
                if(listBaseResponseBean.getState()==0){
                    // Gives the header item its image source and path from the reply's advert.
                    shopAdapter.setImageSrc(listBaseResponseBean.getAdvertList().getImgsrc(),listBaseResponseBean.getAdvertList().getPath());
                    goodsList = listBaseResponseBean.getGoodsList();
                    // A page shorter than the requested 10 rows is treated as the last one. For
                    // example, 4 goods on page 3 stop load-more and mark the footer as having no
                    // more data.
                    if(goodsList.size()<10){
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The second argument is true only for page 1.
                    shopAdapter.appendGoods(goodsList, page == 1);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // The null check covers a reply that arrives after the views are unbound. Both
                // spinners are stopped because the handler does not check which one is running.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in `onCreateView`; the binding throws if it is unbound a second
        // time.
        viewUnbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_home;
    }

    @Override
    public int getStatusBarHeight() {
        // Stays -1 when the system has no status bar height resource.
        int result = -1;
        // `getIdentifier` returns 0 when the resource is not found, so the test below excludes
        // that case.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view, so the annotated fields point into
        // that view until `onDestroyView`.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
