/*
 * Lists gas stations near the user's position. initData checks the fine location permission and
 * either starts locating or asks for it, and the answer is routed through
 * LocationPermissionCallbacks. Each fix in onLocated stores the position and address, posts the
 * address to the handler, and requests the stations for that latitude and longitude; the reply
 * goes to LocationDataCallback. A tapped station's name and coordinates are written to shared
 * preferences and shown in a bottom popup, with setBackgroundAlpha(0.5f) applied while it opens.
 */
package com.talvonex.oil.ui.activity.find;

import android.Manifest;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.LocationAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.bean.LocationInfoBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import stub.device.LocationDevice;

/**
 * 附近加油站: with the location permission, the user's address and the gas stations nearest to the
 * position, a pull down asks for them again. A tapped station is kept as the chosen one
 * (preferences station_name, station_lat, station_lon) and shown in a popup.
 */
public class AtyLocationOil extends BaseActivity implements LocationDevice.Listener, View.OnClickListener {
    /**
     * Only fine location is asked for. The same array serves both the check and the request, so
     * the two agree.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    TextView tvLocation;
    TextView titleCentertextview;
    View tvBuyOil;
    RecyclerView rvLocation;
    SmartRefreshLayout refreshLayout;
    PopupWindow popupWindow;
    /**
     * Final so the adapter built in initView keeps pointing at this list; loaded stations must
     * change its contents rather than replace it.
     */
    final List<LocationInfoBean.DataListBean> locationList = new ArrayList<>();
    LocationAdapter locationAdapter;
    /**
     * Carries the address from the positioning thread to the screen as message 0 with the address
     * as its obj.
     */
    final Handler handler = new LocationMessageHandler(this);
    /**
     * Written on the positioning's thread; volatile so a later read from another thread sees the
     * latest fix.
     */
    volatile Location location;
    String locationAddress;
    /**
     * onLocationSelected reads these three, so they must be set before it is called.
     */
    double selectedLat;
    double selectedLon;
    String selectedName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_oil;
    }

    @Override
    protected void initView() {
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        titleCentertextview = (TextView) findViewById(R.id.title_centertextview);
        titleCentertextview.setVisibility(View.GONE);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvBuyOil = findViewById(R.id.tv_buy_oil);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new LocationRefreshListener(this));
        rvLocation = (RecyclerView) findViewById(R.id.rv_location);
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        locationAdapter = new LocationAdapter(this, locationList);
        // The item click listener is given the activity, so a tap can set the selected station and
        // call onLocationSelected.
        locationAdapter.setOnItemClickListener(new LocationItemClickListener(this));
        rvLocation.setAdapter(locationAdapter);
        rvLocation.setOnScrollChangeListener(new LocationScrollListener(this));
    }

    @Override
    protected void initData() {
        if (EasyPermissions.hasPermissions(this, LOCATION)) {
            startLocation();
        } else {
            // Request code 1. The user's answer comes back through onRequestPermissionsResult
            // below.
            EasyPermissions.requestPermissions(this, "查找附近的加油站需要定位权限", 1, LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the result into granted and denied lists and reports them to
        // LocationPermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, new LocationPermissionCallbacks(this));
    }

    void startLocation() {
        LocationDevice.locate(this);
    }

    /** A fix, on the positioning's thread: its address goes to the screen through the handler. */
    @Override
    public void onLocated(Location location, String city, String address) {
        this.location = location;
        locationAddress = address;
        // The view is not touched here because this runs off the main thread; the handler receives
        // the address instead.
        handler.obtainMessage(0, address).sendToTarget();
        // The stations are reloaded on every fix, so each new fix sends another request.
        loadLocationData();
    }

    void loadLocationData() {
        CommonParams params = new CommonParams();
        // Reads the stored fix, so loading needs onLocated to have run at least once. lat and lon
        // go in as numbers alongside the version and channel.
        params.getParams().put("lat", location.getLatitude());
        params.getParams().put("lon", location.getLongitude());
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("http://m.fuelmall.example/find/gasStations.dos", params, new LocationDataCallback(this));
    }

    int getFirstVisibleItem(RecyclerView recyclerView) {
        // The cast holds because initView sets a LinearLayoutManager. The result is -1 when no
        // item is visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Keeps the tapped station as the chosen one and shows it. */
    void onLocationSelected() {
        SharedPreferences.Editor editor = LocalApplication.sharedPreferences.edit();
        // commit writes synchronously, so the choice is stored before the popup appears.
        // Coordinates become strings by concatenation, e.g. 39.9 is stored as "39.9".
        editor.putString("station_name", selectedName).putString("station_lat", selectedLat + "")
                .putString("station_lon", selectedLon + "").commit();
        View content = LayoutInflater.from(this).inflate(R.layout.pop_location, null);
        ((TextView) content.findViewById(R.id.tv_station)).setText("已选择 " + selectedName);
        content.findViewById(R.id.tv_pop_cancel).setOnClickListener(new DismissPopupClickListener(this));
        // Full screen width, as tall as its content.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window's current attributes are handed to the dismiss listener together with this
        // activity.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutParams));
        setBackgroundAlpha(0.5f);
        // The list serves only as the anchor for a window token. Gravity.BOTTOM with zero offsets
        // places the popup at the bottom edge of the screen.
        popupWindow.showAtLocation(rvLocation, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so any click finishes the screen.
        finish();
    }
}
