/*
 * Handles the reply to a coupon request for PersonFragment: the JSON body is parsed with fastjson
 * and the number of coupons is written into the fragment's tvCouponsNum text view. A reply whose
 * errorCode is 9998 starts ReLoginHelper, any other failure shows a toast, and a network error
 * shows a separate toast.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.ListUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.ReLoginHelper;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

/**
 * 优惠卷回调
 */
class CouponsCallback extends HttpCallback {
    final PersonFragment fragment;

    CouponsCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s) {
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(s);
        if (jsonObject.getBooleanValue("success")) {
            com.alibaba.fastjson.JSONObject map = jsonObject.getJSONObject("map");
            // Reads map.list as CouponsBean items, and the count shown is just the list size:
            // three items set the text to 3.
            List<CouponsBean> reList = com.alibaba.fastjson.JSON.parseArray(map.getJSONArray("list").toJSONString(), CouponsBean.class);
            Logger.e("优惠券=====" + reList.size());
            // An empty list explicitly sets the text to 0.
            if (!ListUtil.isEmpty(reList)) {
                fragment.tvCouponsNum.setText("" + reList.size());
            } else {
                fragment.tvCouponsNum.setText("0");
            }
        } else if ("9998".equals(jsonObject.getString("errorCode"))) {
            new ReLoginHelper(fragment.getActivity()).start();
        } else {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onError(okhttp3.Call request, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
