/*
 * Handles the response that lists the user's delivery addresses on the order confirmation screen.
 * The loading indicator is hidden first; on success the first entry of map.addrlist becomes the
 * activity's selectedAddress and fills the name, phone and address views, while an empty list
 * shows the add-address row instead. A network error only hides loading and shows a toast.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class MallOrderAddressListCallback extends HttpCallback {
    final MallOrderSureActivity activity;

    MallOrderAddressListCallback(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override
    public void onResponse(String response) {
        this.activity.dismissLoading();
        Logger.info("所有的收货地址：" + response);
        JSONObject result = JSON.parseObject(response);
        // A response without success set to true falls through with no view change.
        if (result.getBooleanValue("success")) {
            JSONArray addressList = result.getJSONObject("map").getJSONArray("addrlist");
            // With two addresses returned, the one at index 0 is picked and the other is not
            // shown.
            if (addressList.size() > 0) {
                this.activity.selectedAddress = (AddressBean) JSON.parseArray(addressList.toJSONString(), AddressBean.class).get(0);
                // Hide the add-address row, show the address block.
                this.activity.llAddAddress.setVisibility(View.GONE);
                this.activity.rlAddress.setVisibility(View.VISIBLE);
                this.activity.tvName.setText(this.activity.selectedAddress.getName() + " ");
                this.activity.tvPhone.setText(this.activity.selectedAddress.getPhone());
                // The text joins province, city and street with no separators, giving one unbroken
                // string.
                this.activity.tvAddress.setText(this.activity.selectedAddress.getProvinceName() + this.activity.selectedAddress.getCityName() + this.activity.selectedAddress.getAddress());
                return;
            }
            // Empty list: the add-address row shows and the address block hides, while
            // selectedAddress keeps whatever value it had before.
            this.activity.llAddAddress.setVisibility(View.VISIBLE);
            this.activity.rlAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception exc) {
        this.activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
