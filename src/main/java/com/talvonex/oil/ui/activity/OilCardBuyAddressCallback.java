/*
 * Handles the reply to an address-list request for OilCardBuyActivity. It first dismisses the
 * activity's loading indicator and parses the JSON. When the server reports success, it either
 * shows the first address and stores it as the selected address, or shows the add-address button
 * when the list is empty.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

import java.util.List;

import okhttp3.Call;

class OilCardBuyAddressCallback extends HttpCallback {
    final OilCardBuyActivity activity;

    OilCardBuyAddressCallback(OilCardBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        activity.dismissLoading();
        Logger.info("所有的收货地址："+result);
        JSONObject json = JSON.parseObject(result);
        // A reply whose success flag is false changes nothing on screen; only the loading
        // indicator has been dismissed.
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            JSONArray list = map.getJSONArray("addrlist");
            if (list.size() > 0) {
                List<AddressBean> addresses = JSON.parseArray(list.toJSONString(), AddressBean.class);
                // The first entry becomes the selected address. Its name, phone and one joined
                // line of province, city, area and street are shown, and the add button is hidden.
                activity.selectedAddress = addresses.get(0);
                activity.ibAddAddress.setVisibility(View.GONE);
                activity.rlAddress.setVisibility(View.VISIBLE);
                activity.tvName.setText(activity.selectedAddress.getName() + " ");
                activity.tvPhone.setText(activity.selectedAddress.getPhone());
                activity.tvAddress.setText(activity.selectedAddress.getProvinceName() + activity.selectedAddress.getCityName() + activity.selectedAddress.getAreaName() + activity.selectedAddress.getAddress());
            } else {
                activity.ibAddAddress.setVisibility(View.VISIBLE);
                activity.rlAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
