/*
 * Handles the reply for the coupon list, and returns at once if the fragment's list view is no
 * longer bound. On success it parses map.list into coupon beans and either appends them and shows
 * the list, or shows the empty view. A failure with error code 9998 closes the host activity;
 * other failures and network errors show a toast.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

import okhttp3.Call;

class MeCouponsCallback extends HttpCallback {
	final MeCouponsFragment meCouponsFragment;

	MeCouponsCallback(MeCouponsFragment meCouponsfragment) {
		meCouponsFragment = meCouponsfragment;
	}

	@Override
	public void onResponse(String s) {
		// With the views unbound, once the center is left, the reply has nowhere to show.
		if (meCouponsFragment.rvNews == null) {
			return;
		}
		JSONObject Msg = JSON.parseObject(s);
		if (Msg.getBooleanValue("success")) {
			JSONObject mapJson = Msg.getJSONObject("map");
			List couponsList = JSON.parseArray(
					mapJson.getJSONArray("list").toJSONString(),
					CouponsBean.class);
			if (couponsList.size() > 0) {
				meCouponsFragment.rvNews.setVisibility(View.VISIBLE);
				meCouponsFragment.llEmpty.setVisibility(View.GONE);
				// Coupons are appended, not replaced, so repeated replies add to the fragment's
				// list. The adapter is told to redraw only once it exists.
				meCouponsFragment.coupons.addAll(couponsList);
				if (meCouponsFragment.adapter != null) {
					meCouponsFragment.adapter.notifyDataChanged();
				}
			} else {
				meCouponsFragment.rvNews.setVisibility(View.GONE);
				meCouponsFragment.llEmpty.setVisibility(View.VISIBLE);
				meCouponsFragment.tvEmpty.setText("暂无数据");
				// An empty reply clears any coupons held from earlier replies, so the list and the
				// empty view agree.
				meCouponsFragment.coupons.clear();
			}
		} else {
			if ("9998".equals(Msg.getString("errorCode"))) {
				// Error code 9998 ends the host activity instead of showing a message.
				meCouponsFragment.getActivity().finish();
			} else {
				ToastMaker.showShortToast("服务器异常");
			}
		}
	}

	@Override
	public void onError(Call request, Exception exception) {
		ToastMaker.showShortToast("请检查网络");
	}

}
