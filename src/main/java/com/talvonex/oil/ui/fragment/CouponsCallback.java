package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.net.client.callback.HttpCallback;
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
    /**
     * Callback for the coupon list; only its size is shown.
     */
    final PersonFragment fragment;

    CouponsCallback(PersonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        com.alibaba.a.e jsonObject = com.alibaba.a.a_2.b(s);
        if (jsonObject.f("success")) {
            com.alibaba.a.e map = jsonObject.d("map");
            List<CouponsBean> reList = com.alibaba.a.a_2.b(map.e("list").a(), CouponsBean.class);
            Logger.e("优惠券=====" + reList.size());
            // An empty result shows "0" instead of a count.
            if (!ListUtil.isEmpty(reList)) {
                fragment.tvCouponsNum.setText("" + reList.size());
            } else {
                fragment.tvCouponsNum.setText("0");
            }
        } else if ("9998".equals(jsonObject.w("errorCode"))) {
            // Error code 9998 starts the relogin flow; other failures only show a toast.
            new ReLoginHelper(fragment.t()).handle();
        } else {
            ToastMaker.showShortToast("服务器异常");
        }
    }

    @Override
    public void onFailure(c.k request, Exception e) {
        ToastMaker.showShortToast("请检查网络");
    }
}
