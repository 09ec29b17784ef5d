/*
 * Handles the reply for the used-coupon list in the same way as the coupon list. On success,
 * map.list is parsed into coupon beans and either appended with the list shown, or the empty view
 * is shown and held coupons are cleared. Error code 9998 finishes the host activity; other
 * failures and network errors show a toast.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.List;

import okhttp3.Call;

class MeCouponsUsedCallback extends HttpCallback {
	final MeCouponsUsedFragment meCouponsUsedFragment;

	MeCouponsUsedCallback(MeCouponsUsedFragment meCouponsUsedfragment) {
		meCouponsUsedFragment = meCouponsUsedfragment;
	}

	@Override
	public void onResponse(String s) {
		Logger.e("体验金"+s);
		JSONObject Msg = JSON.parseObject(s);
		if (Msg.getBooleanValue("success")) {
			JSONObject mapJson = Msg.getJSONObject("map");
			List list = JSON.parseArray(
					mapJson.getJSONArray("list").toJSONString(),
					CouponsBean.class);
			if (list.size() > 0) {
				meCouponsUsedFragment.rvNews.setVisibility(View.VISIBLE);
				meCouponsUsedFragment.llEmpty.setVisibility(View.GONE);
				// New coupons are appended to what the fragment already holds, then the adapter,
				// if created, is told to redraw.
				meCouponsUsedFragment.coupons.addAll(list);
				if (meCouponsUsedFragment.adapter != null) {
					meCouponsUsedFragment.adapter.notifyDataChanged();
				}
			} else {
				meCouponsUsedFragment.rvNews.setVisibility(View.GONE);
				meCouponsUsedFragment.llEmpty.setVisibility(View.VISIBLE);
				meCouponsUsedFragment.tvEmpty.setText("暂无数据");
				// Clearing here keeps the held list in step with the empty view.
				meCouponsUsedFragment.coupons.clear();
			}
		} else {
			if ("9998".equals(Msg.getString("errorCode"))) {
				meCouponsUsedFragment.getActivity().finish();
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
