/*
 * Refreshes the shown address in OilCardBuyActivity from a fresh address-list reply, taking the
 * entry at a caller-given position rather than always the first. When that position no longer
 * exists, it clears selectedAddress and shows the add-address button, so later steps see no
 * address. The loading indicator is dismissed on both reply and failure.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ToastUtil;

import java.util.List;

import okhttp3.Call;

class OilCardBuySelectAddressCallback extends HttpCallback {
    final OilCardBuyActivity activity;

    /**
     * 要在地址列表中取第几个数据展示
     */
    final int index;

    /**
     * index is a zero-based position into the server's addrlist.
     */
    OilCardBuySelectAddressCallback(OilCardBuyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(String result) {
        activity.dismissLoading();
        JSONObject json = JSON.parseObject(result);
        // When success is false, both the screen and selectedAddress stay as they were.
        if (json.getBooleanValue("success")) {
            JSONObject map = json.getJSONObject("map");
            JSONArray list = map.getJSONArray("addrlist");
            // A missing list, or one no longer holding the chosen position (addresses deleted),
            // falls through to the add-address state.
            if (list != null && index < list.size()) {
                List<AddressBean> addresses = JSON.parseArray(list.toJSONString(), AddressBean.class);
                // Example: index 2 with a four-entry list shows the third address; with a
                // two-entry list, the else branch runs instead.
                activity.selectedAddress = addresses.get(index);
                activity.ibAddAddress.setVisibility(View.GONE);
                activity.rlAddress.setVisibility(View.VISIBLE);
                activity.tvName.setText(activity.selectedAddress.getName() + " ");
                activity.tvPhone.setText(activity.selectedAddress.getPhone());
                activity.tvAddress.setText(activity.selectedAddress.getProvinceName() + activity.selectedAddress.getCityName() + activity.selectedAddress.getAreaName() + activity.selectedAddress.getAddress());
            } else {
                activity.selectedAddress = null;
                activity.ibAddAddress.setVisibility(View.VISIBLE);
                activity.rlAddress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        // Network failures are reported through ToastUtil here, not ToastMaker.
        ToastUtil.show("请检查网络");
    }
}
