package com.talvonex.oil.ui.fragment;

import com.alibaba.a.a_2;
import com.alibaba.a.b_2;
import com.alibaba.a.e;
import com.talvonex.oil.bean.AddBean;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.api.http.callback.HttpCallback;

import java.util.List;

/**
 * Loads urgent notices into the mall adapter.
 */
class MallNoticeCallback extends HttpCallback {
    final HomeMallFragment fragment;

    MallNoticeCallback(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String xmlData) {
        Logger.e("--->" + "NOTICE " + xmlData);
        fragment.hideLoading();
        e response = a_2.b(xmlData);
        if (response.f("success")) {
            fragment.hideLoading();
            //请求成功
            e data = response.d("map");


            // An empty map leaves the notices as they were.
            if (data.isEmpty()) {
                return;
            }


            b_2 resultdata = data.e("urgentNotice");
            if (resultdata != null) {
                // Replaces the stored notice list; the raw cast passes it to the adapter.
                fragment.urgentNoticeList = a_2.b(resultdata.a(), AddBean.class);

                fragment.adapter.setNoticeList((List) fragment.urgentNoticeList);
            }
        }
    }

    /**
     * Failures are silent apart from hiding the loading view.
     */
    @Override
    public void onFailure(c.k request, Exception error) {
        fragment.hideLoading();
    }


}
