/*
 * Runs the discovery tab from initData, which shows a loading dialog, fires the price, goods and
 * news requests of onRefresh, and then either locates the user at once or first asks for location.
 * A found position comes back through HandlerHolder, and updateMessage reloads the prices for the
 * city held in message. Every reply goes to a callback class that holds this fragment and reaches
 * its package fields. The title's button and the popup's news entry share the one onClick.
 */
package com.talvonex.oil.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.mall.MallFindRecycleTalvonexAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.activity.NewsActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import stub.device.LocationDevice;

/**
 * 发现: today's oil prices of the city in a marquee (浙江 until a position gives the user's city),
 * the safety, gas station, violation and mall entries, the goods and the media reports; a pull down
 * loads them again. The title's 消息 opens a popup that leads to the message centre.
 */
public class FindFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener {
    /**
     * This single permission is both checked in initData and requested with request code 1.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    SmartRefreshLayout refreshLayout;
    MallFindRecycleTalvonexAdapter adapter;
    /** Every price loaded, in the order loaded (92, 95, 98, 0# each time). */
    List<String> oilPrices = new ArrayList<>();
    /** The city whose prices show; a position's city replaces it. */
    String message = "浙江";
    final Handler handler = new FindHandler(this);
    PopupWindow popupWindow;

    /** Hands the city of a position, found on the positioning's thread, to the handler. */
    static class HandlerHolder implements LocationDevice.Listener {
        final FindFragment findFragment;

        HandlerHolder(FindFragment findFragment) {
            this.findFragment = findFragment;
        }

        @Override
        public void onLocated(Location location, String city, String address) {
            // The runnable is built and run at once on whatever thread calls onLocated. It gets
            // this holder and the city, but not the position or the address.
            new FindMessageRunnable(this, city).run();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_find;
    }

    @Override
    protected void initView() {
        // This runs after onCreateView, so the view exists. The left image of the title bar is
        // hidden, and the right text becomes the message button.
        View view = getView();
        view.findViewById(R.id.title_leftimageview).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.title_centertextview)).setText("发现");
        TextView news = (TextView) view.findViewById(R.id.title_righttextview);
        news.setText("消息");
        news.setOnClickListener(this);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is built with the context and the flag 1. It receives the city name later,
        // through updateMessage.
        adapter = new MallFindRecycleTalvonexAdapter(context, 1);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The dialog opens before the first load; it is cancelable and has an empty tag.
        showLoading("加载中...", true, "");
        onRefresh(refreshLayout);
        // The first load starts before the permission check, so the first prices requested are
        // those of 浙江. A located city then triggers a second price load.
        if (EasyPermissions.hasPermissions(context, LOCATION)) {
            afterPermissionGranted();
        } else {
            // The answer arrives in onRequestPermissionsResult under request code 1.
            requestPermissions(LOCATION, 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The three requests go out together. Their replies may come back in any order, each to
        // its own callback.
        loadOilPrice();
        HttpClient.request().url("http://m.fuelmall.example/shop/findGoods.dos")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new FindGoodsCallback(this));
        // News asks only for page 1 with 10 items, so a pull down always reloads that first page.
        HttpClient.request().url("http://m.fuelapp.example/aboutus/newsInformationList.dos").addParam("proId", "22")
                .addParam("pageOn", "1").addParam("pageSize", "10").addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2").build().execute(new FindFragmentCallback(this));
    }

    private void loadOilPrice() {
        // The city parameter is whatever message holds at the moment of the call. After a
        // location, the call from updateMessage asks for the located city.
        HttpClient.request().url("http://m.fuelmall.example/member/getOilCity.dos").addParam("city", message)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new FindOilPriceCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions matches the result against FindPermissionCallbacks, which receives this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new FindPermissionCallbacks(this));
    }

    /** With the location permission, the user's position gives the city of the prices. */
    void afterPermissionGranted() {
        LocationDevice.locate(new HandlerHolder(this));
    }

    /** Shows the prices of the city in message. */
    void updateMessage() {
        // The adapter gets the new name before the prices for that city are requested.
        adapter.setCityName(message);
        loadOilPrice();
    }

    void setBackgroundAlpha(float alpha) {
        ((BaseActivity) activity).setBackgroundAlpha(alpha);
    }

    @Override
    public void onClick(View view) {
        // The popup's news entry shares this listener with the title's button, so its id is tested
        // first. popupWindow is set by this point, because that entry exists only inside a popup
        // already built below.
        if (view.getId() == R.id.tv_pop_news) {
            popupWindow.dismiss();
            startActivity(new Intent(context, NewsActivity.class));
            return;
        }
        // Any other click, which here is the title's 消息, builds a fresh full-screen popup each
        // time and replaces the previous reference in popupWindow.
        View content = LayoutInflater.from(context).inflate(R.layout.pop_find, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchInterceptor(new FindTouchListener(this));
        popupWindow.setOnDismissListener(new FindDismissListener(this));
        content.findViewById(R.id.v_pop_outside).setOnClickListener(new FindPopupClickListener(this, popupWindow));
        content.findViewById(R.id.tv_pop_cancel).setOnClickListener(new PopupDismissClickListener(this, popupWindow));
        content.findViewById(R.id.tv_pop_news).setOnClickListener(this);
        // The host screen is dimmed to half opacity while the popup shows. FindDismissListener
        // receives the fragment for the dismiss.
        setBackgroundAlpha(0.5f);
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }
}
