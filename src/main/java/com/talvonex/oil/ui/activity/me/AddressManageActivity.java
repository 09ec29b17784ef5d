/*
 * Lists, edits and adds the user's delivery addresses. titleCentertextview, lvAddress and the
 * other views are filled by AddressManageActivity_ViewBinding, which must run before initView.
 * initView takes the shared preferences, sets the title and hands item taps to
 * AddressItemClickListener. initData then loads the list, so preferences must be set first.
 * Setting a default or deleting sends one request each through request(), with its own callback.
 * Returning from the add screen reloads the list.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.AddressAdapter;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

import java.util.List;

/**
 * 收货地址: the user's addresses, the default one first; each can be made the default or deleted
 * (not the default one), a new one added, and a tap on one returns its position to the caller.
 */
public class AddressManageActivity extends BaseActivity implements AddressAdapter.Listener {
    /**
     * Request code for AddAddressXiaoyyActivity, checked in onActivityResult.
     */
    static final int ADD_ADDRESS = 1;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ListView lvAddress;
    View llNorecord;
    SharedPreferences preferences;
    List<AddressBean> addressList;
    AddressAdapter addressAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView() {
        // request() reads the uid from these preferences, so they must be set before
        // loadAddressList runs in initData.
        preferences = LocalApplication.sharedPreferences;
        titleCentertextview.setText("收货地址");
        lvAddress.setOnItemClickListener(new AddressItemClickListener(this));
    }

    @Override
    protected void initData() {
        loadAddressList();
    }

    void loadAddressList() {
        showLoading("加载中...", true, "addressList");
        // Loading is tagged "addressList"; AddressListCallback handles the reply.
        request("addressList.dos").build().execute(new AddressListCallback(this));
    }

    /**
     * Builds a request for action under the member path, adding the saved uid ("" if none is
     * saved), the app version and channel "2".
     */
    private HttpRequestBuilder request(String action) {
        return HttpClient.request().url("https://m.fuelshop.example/member/" + action)
                .addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    @Override
    public void onSetDefault(AddressBean address) {
        showLoading("请稍候...", true, "setDefaultAddress");
        // The address id is sent as text.
        request("setDefaultAddress.dos").addParam("addressId", address.getId() + "").build()
                .execute(new SetDefaultAddressCallback(this));
    }

    @Override
    public void onDelete(AddressBean address) {
        showLoading("请稍候...", true, "deleteAddress");
        request("deleteAddress.dos").addParam("addressId", address.getId() + "").build()
                .execute(new DeleteAddressCallback(this));
    }

    /**
     * Reached from the back arrow and from the add link; any other view id also opens the add
     * screen.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.title_leftimageview) {
            finish();
        } else {
            startActivityForResult(new Intent(this, AddAddressXiaoyyActivity.class), ADD_ADDRESS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so the list is fetched again even when adding was
        // cancelled.
        if (requestCode == ADD_ADDRESS) {
            loadAddressList();
        }
    }
}
