/*
 * Handles the reply to the mall page request: it hides the loading indicator, ends a running
 * pull-to-refresh, and parses the body with fastjson. When success is true it hands each array
 * present under map (categories, goods, middle banners, banners and new goods) to the fragment's
 * shop adapter. Goods are paged through state shared with the fragment: its page counter, its
 * goodsList accumulator and the refresh layout's load-more state are all read and updated here. A
 * failed reply shows a toast; a network error closes the loading and refresh indicators and shows
 * a toast.
 */
package com.talvonex.oil.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talvonex.oil.net.http.callback.HttpCallback;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.ui.view.ToastMaker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class MallFragmentCallback extends HttpCallback {
	/**
	 * Fragment whose views, adapter and paging fields this callback reads and writes directly.
	 */
	final Mallfragment mallFragment;

	MallFragmentCallback(Mallfragment mallfragment) {
		mallFragment = mallfragment;
	}

	@Override
	public void onResponse(String s) {
		Logger.e("示例商城--->" + s);
		mallFragment.dismissLoading();
		// The refresh layout may not be bound yet. A refresh is finished only while one is
		// running, so a load-more reply leaves refresh alone.
		if (mallFragment.refreshLayout != null) {
			if (mallFragment.refreshLayout.getState() == RefreshState.Refreshing) {
				mallFragment.refreshLayout.finishRefresh();
			}
		}
		JSONObject result = JSON.parseObject(s);
		if (result.getBooleanValue("success")) {
			JSONObject map = result.getJSONObject("map");
			// Each array is optional: a missing key leaves that adapter section as it was.
			if (map.getJSONArray("category") != null) {
				List FenL = JSON.parseArray(map.getJSONArray("category").toJSONString(),
						GoodsCategoryBean.class);

				mallFragment.shopAdapter
						.setCategories((ArrayList<GoodsCategoryBean>) FenL);

			}
			if (map.getJSONArray("good") != null) {
				List goodsLists = JSON.parseArray(
						map.getJSONArray("good").toJSONString(),
						GoodsListBean.class);
				Logger.e(mallFragment.page+
						"示例商城--->" + goodsLists.size() + "/" + mallFragment.goodsList.size());
				// Page 1 is a fresh load, so earlier goods are dropped before the new batch is
				// added; later pages append to the list.
				if (mallFragment.page == 1) {
					mallFragment.goodsList.clear();
				}
				// A batch of fewer than 10 is taken as the last page. With 7 items, load-more is
				// marked as having no more data and page stays put. With exactly 10, page goes
				// from 2 to 3 for the next request.
				if (goodsLists.size() < 10) {

					mallFragment.refreshLayout.finishLoadMoreWithNoMoreData();
				} else {
					mallFragment.page++;
				}
				mallFragment.goodsList.addAll(goodsLists);
				// The whole accumulated list, not just the new batch, is given to the adapter.
				mallFragment.shopAdapter.appendGoods(mallFragment.goodsList, true);
				mallFragment.refreshLayout.finishLoadMore();

			}
			if (map.getJSONArray("bannerMiddle") != null) {
				JSONArray bannersJson = map
						.getJSONArray("bannerMiddle");
				List goodsList = JSON.parseArray(bannersJson.toJSONString(),
						GoodsMiddlebannerBean.class);
				mallFragment.shopAdapter
						.setMiddleBanners(goodsList);
				Logger.e("示例商城--->bannerMiddle" + bannersJson.size());
			}
			if (map.getJSONArray("banner") != null) {
				List bannerList = JSON.parseArray(
						map.getJSONArray("banner").toJSONString(),
						HomeBannerXiaoyyBean.class);
				mallFragment.shopAdapter
						.setBanners(bannerList);
			}
			if (map.getJSONArray("newgood") != null) {
				List newGoodsList = JSON.parseArray(map.getJSONArray("newgood").toJSONString(),
						GoodsNewListBean.class);
				mallFragment.shopAdapter
						.setNewGoods(newGoodsList);
			}
		} else {
			if ("9999".equals(result.getString("errorCode"))) {
				ToastMaker.showShortToast("系统异常");
			} else if ("9998".equals(result.getString("errorCode"))) {
				ToastMaker.showShortToast("系统异常");
			} else {
				ToastMaker.showShortToast("系统异常");
			}

		}
	}

	@Override
	public void onError(Call request, Exception exception)
    {
        mallFragment.dismissLoading();
        ToastMaker.showShortToast("请检查网络");
        // Only a running refresh is closed here; load-more state is not touched.
        if(mallFragment.refreshLayout.getState()== RefreshState.Refreshing){
            mallFragment.refreshLayout.finishRefresh();
        }

	}

	}
