/*
 * Fills AddressManageActivity's address list from the server reply. On success the "addrlist"
 * array under "map" becomes AddressBean objects, a new AddressAdapter is built with the activity
 * as its listener and is set on the list view. The callback writes the activity's addressList,
 * addressAdapter and llNorecord fields directly; a reply without success changes nothing, and a
 * network error only shows a toast.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;

import okhttp3.Call;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.adapter.AddressAdapter;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.view.ToastMaker;

//所有的收货地址
class AddressListCallback extends HttpCallback {

    final AddressManageActivity activity;

    AddressListCallback(AddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.dismissLoading();
        Logger.log("所有的收货地址：" + response);
        JSONObject data = JSON.parseObject(response);
        if (data.getBooleanValue("success")) {
            JSONArray addrlist = data.getJSONObject("map").getJSONArray("addrlist");
            // An empty list shows the no-record view and empties the rows shown before.
            if (addrlist.size() > 0) {
                activity.llNorecord.setVisibility(View.GONE);
                // The array is serialised again and parsed with AddressBean.class so the adapter
                // gets typed objects.
                activity.addressList = JSON.parseArray(addrlist.toJSONString(), AddressBean.class);
                //数据绑定
                activity.addressAdapter = new AddressAdapter(activity, activity.addressList);
                activity.addressAdapter.setListener(activity);
                activity.lvAddress.setAdapter(activity.addressAdapter);
            } else {
                activity.llNorecord.setVisibility(View.VISIBLE);
                // With no list loaded yet there is nothing to clear; otherwise clearing the shared
                // list and notifying its adapter removes the stale rows.
                if (activity.addressList != null) {
                    activity.addressList.clear();
                    activity.addressAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onError(Call request, Exception e) {
        activity.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
    }
}
