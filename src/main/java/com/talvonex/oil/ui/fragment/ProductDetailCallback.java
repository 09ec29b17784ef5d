/*
 * Fills ProductDetailProjectFragment's picture list from a product-detail response. The JSON is
 * mapped to ProductDetailInfoBean, and a non-empty picList replaces the fragment's list and
 * refreshes picAdapter. Failures and I/O errors are only logged.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.JsonUtil;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.bean.ProductDetailInfoBean;

import java.io.IOException;
import java.util.List;

class ProductDetailCallback extends ApiResponseCallback {

    final ProductDetailProjectFragment fragment;

    ProductDetailCallback( final ProductDetailProjectFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess( String json) {
        Logger.e(json);
        ProductDetailInfoBean productDetailInfoBean = JsonUtil.fromJson(json, ProductDetailInfoBean.class);
        List<ProductDetailInfoBean.PicListBean> picList = productDetailInfoBean.getPicList();
        // An empty picList leaves the pictures already shown in place.
        if (picList.size() > 0) {
            this.fragment.picList.clear();
            this.fragment.picList.addAll(picList);

            // The adapter is notified only after the list has been replaced, so it redraws from
            // the new entries.
            this.fragment.picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure( int tag,  String msg) {
        Logger.e(msg);
    }

    @Override
    public void onError( IOException e) {
        Logger.e(e.toString());
    }
}
