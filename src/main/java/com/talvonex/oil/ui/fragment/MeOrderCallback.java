/*
 * Handles the reply for the user's order list. On success it parses map.myOrderList into order
 * beans and either replaces the fragment's orders and shows the list, or clears them and shows the
 * empty view. Error code 9998 finishes the host activity; other failures and network errors show a
 * toast. This callback does not check whether the views are still bound before it uses them.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

import okhttp3.Call;

class MeOrderCallback extends HttpCallback
{
    final MeOrderFragment meOrderFragment;

    MeOrderCallback(MeOrderFragment meOrderfragment)
    {
        meOrderFragment = meOrderfragment;
    }

    @Override
    public void onResponse(String s)
    {
        Logger.e("订单列表"+s);
        JSONObject Msg = JSON.parseObject(s);
        if (Msg.getBooleanValue("success"))
        {
            JSONObject mapJson = Msg.getJSONObject("map");
            // Orders are read from the myOrderList key, not list as in the coupon callbacks.
            List list = JSON.parseArray(
                    mapJson.getJSONArray("myOrderList").toJSONString(),
                    OilOrdersbean.class);
            if (list.size() > 0)
            {
                meOrderFragment.rvNews.setVisibility(View.VISIBLE);
                meOrderFragment.llEmpty.setVisibility(View.GONE);
                // The list is cleared before adding, so each reply replaces the whole order list
                // instead of appending to it.
                meOrderFragment.orders.clear();
                meOrderFragment.orders.addAll(list);
                if (meOrderFragment.adapter != null)
                {
                    // Redraw only when the adapter has been created; the held list is updated
                    // either way.
                    meOrderFragment.adapter.notifyDataChanged();
                }
            } else
            {
                meOrderFragment.rvNews.setVisibility(View.GONE);
                meOrderFragment.llEmpty.setVisibility(View.VISIBLE);
                meOrderFragment.orders.clear();
            }
        } else
        {
            if ("9998".equals(Msg.getString("errorCode")))
            {
                // Error code 9998 finishes the host activity instead of showing a toast.
                meOrderFragment.getActivity().finish();
            } else
            {
                ToastMaker.showShortToast("服务器异常");
            }
        }
    }

    @Override
    public void onError(Call request, Exception exception)
    {
        ToastMaker.showShortToast("请检查网络");
    }

}
