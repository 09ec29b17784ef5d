/*
 * Reloads the address list and applies the entry at a chosen position as the order's delivery
 * address. After loading is hidden, a successful response whose addrlist holds that position sets
 * selectedAddress and fills the name, phone and full address views. If the list is missing or too
 * short, selectedAddress is cleared and the add-address row is shown. A network error hides
 * loading and shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.util.ToastUtil;

class MallOrderSelectAddressCallback extends HttpCallback {
    final MallOrderSureActivity activity;
    /**
     * Position in addrlist of the chosen address.
     */
    final int index;

    MallOrderSelectAddressCallback(MallOrderSureActivity mallOrderSureActivity, int i) {
        this.activity = mallOrderSureActivity;
        this.index = i;
    }

    @Override
    public void onResponse(String response) {
        this.activity.dismissLoading();
        JSONObject result = JSON.parseObject(response);
        // If success is false, nothing changes, including selectedAddress and the visible rows.
        if (result.getBooleanValue("success")) {
            JSONArray addressList = result.getJSONObject("map").getJSONArray("addrlist");
            // The list size is checked before get(index): with three entries, index 2 is used and
            // index 3 goes to the clearing branch below.
            if (addressList != null && this.index < addressList.size()) {
                this.activity.selectedAddress = (AddressBean) JSON.parseArray(addressList.toJSONString(), AddressBean.class).get(this.index);
                this.activity.llAddAddress.setVisibility(View.GONE);
                this.activity.rlAddress.setVisibility(View.VISIBLE);
                this.activity.tvName.setText(this.activity.selectedAddress.getName() + " ");
                this.activity.tvPhone.setText(this.activity.selectedAddress.getPhone());
                // The text joins province, city, area and street with no separators between them.
                this.activity.tvAddress.setText(this.activity.selectedAddress.getProvinceName() + this.activity.selectedAddress.getCityName() + this.activity.selectedAddress.getAreaName() + this.activity.selectedAddress.getAddress());
                return;
            }
            // Reached when addrlist is missing from the map or no longer holds the chosen position.
            this.activity.selectedAddress = null;
            this.activity.llAddAddress.setVisibility(View.VISIBLE);
            this.activity.rlAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc) {
        this.activity.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
