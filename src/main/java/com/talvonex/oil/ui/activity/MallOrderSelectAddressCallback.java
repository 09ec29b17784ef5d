package com.talvonex.oil.ui.activity;

import com.alibaba.a.a_2;
import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.talvonex.oil.api.http.callback.StringResultCallback;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.utils.ToastUtil;

/**
 * Reloads the address list and selects the entry at index, the one the user picked.
 */
class MallOrderSelectAddressCallback extends StringResultCallback {
    final MallOrderSureActivity activity;
    /**
     * Position in addrlist of the chosen address; an index past the list's end throws.
     */
    final int index;

    MallOrderSelectAddressCallback(MallOrderSureActivity mallOrderSureActivity, int i) {
        this.activity = mallOrderSureActivity;
        this.index = i;
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onResponse(String str) {
        this.activity.dismissLoading();
        e result = a_2.b(str);
        if (result.f("success")) {
            b_2 addressList = result.d("map").e("addrlist");
            // Checks for null rather than emptiness, so an empty list still reaches get(index) and
            // throws.
            if (addressList != null) {
                this.activity.selectedAddress = (AddressBean) a_2.b(addressList.a(), AddressBean.class).get(this.index);
                this.activity.llAddAddress.setVisibility(8);
                this.activity.rlAddress.setVisibility(0);
                this.activity.tvName.setText(this.activity.selectedAddress.getName() + " ");
                this.activity.tvPhone.setText(this.activity.selectedAddress.getPhone());
                // Unlike the default-address display, this one includes the area name.
                this.activity.tvAddress.setText(this.activity.selectedAddress.getProvinceName() + this.activity.selectedAddress.getCityName() + this.activity.selectedAddress.getAreaName() + this.activity.selectedAddress.getAddress());
                return;
            }
            // Reached only when addrlist is missing from the map.
            this.activity.llAddAddress.setVisibility(0);
            this.activity.rlAddress.setVisibility(8);
        }
    }

    @Override // com.talvonex.oil.api.http.callback.StringResultCallback
    public void onError(c.k call, Exception exc) {
        this.activity.dismissLoading();
        ToastUtil.show("请检查网络");
    }
}
