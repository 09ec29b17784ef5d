/*
 * Collects a delivery address and sends it. onViewClicked finishes on back. For any other view, it
 * shows a loading dialog tagged addAddress and posts the uid and the six trimmed fields, with the
 * reply going to AddAddressCallback. The fields come from the view binding, so the binding must
 * run before initView sets the title.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

/** 新增收货地址: the receiver's name and phone, province, city, district and street address. */
public class AddAddressXiaoyyActivity extends BaseActivity {
    TextView titleCentertextview;
    EditText etName;
    EditText etPhone;
    EditText etProvince;
    EditText etCity;
    EditText etArea;
    EditText etAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("新增收货地址");
    }

    void onViewClicked(View view) {
        // Back and save share this method; only the back id is tested, so every other view
        // submits.
        if (view.getId() == R.id.title_leftimageview) {
            finish();
            return;
        }
        // The loading dialog is shown before the request is built.
        showLoading("请稍候...", true, "addAddress");
        HttpClient.request().url("https://m.fuelshop.example/member/addAddress.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("name", text(etName)).addParam("phone", text(etPhone))
                .addParam("provinceName", text(etProvince)).addParam("cityName", text(etCity))
                .addParam("areaName", text(etArea)).addParam("address", text(etAddress))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new AddAddressCallback(this));
    }

    private static String text(EditText field) {
        // Trims leading and trailing whitespace, so a field of only spaces sends an empty value.
        return field.getText().toString().trim();
    }
}
