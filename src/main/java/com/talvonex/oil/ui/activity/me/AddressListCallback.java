package com.talvonex.oil.ui.activity.me;

import android.view.View;

import c.k;
import com.alibaba.a.a_2;
import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.talvonex.oil.adapter.AddressAdapter;
import com.talvonex.oil.network.http.callback.HttpCallback;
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
        activity.dismissProgress();
        Logger.log("所有的收货地址：" + response);
        e data = a_2.b(response);
        // A failed reply is ignored silently, and the old list and empty view stay as they were.
        if (data.f("success")) {
            b_2 addrlist = data.d("map").e("addrlist");
            // An empty list only shows the no-record view; the old adapter is kept, not cleared.
            if (addrlist.size() > 0) {
                activity.llNorecord.setVisibility(View.GONE);
                // Every load builds a new adapter and sets the activity as its listener again, so
                // default and delete actions keep working after a refresh.
                activity.addressList = a_2.b(addrlist.a(), AddressBean.class);
                //数据绑定
                activity.addressAdapter = new AddressAdapter(activity, activity.addressList);
                activity.addressAdapter.setListener(activity);
                activity.lvAddress.setAdapter(activity.addressAdapter);
            } else {
                activity.llNorecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(k request, Exception e) {
        activity.dismissProgress();
        ToastMaker.showShortToast("请检查网络");
    }
}
