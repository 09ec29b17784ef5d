/*
 * Ends FindFragment's pull-to-refresh animation once its request completes, whether it succeeds,
 * fails with a status code or throws an IOException. The success body is not read, and failures
 * and errors are only logged before the same refresh check.
 */
package com.talvonex.oil.ui.fragment;

import java.io.IOException;

import com.talvonex.oil.api.ApiResponseCallback;
import com.talvonex.oil.util.Logger;

class FindRefreshCallback extends ApiResponseCallback {
    final FindFragment fragment;

    FindRefreshCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        // refreshLayout may be null, so it is checked first, and finishRefresh is called only
        // while the layout is still in the Refreshing state.
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                fragment.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, String s) {
        Logger.e("QM--->HomeFragment--->homeinfo：" + s);
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                fragment.refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onError(IOException exception) {
        Logger.e("QM--->HomeFragment--->homeinfo：" + exception.toString());
        if (fragment.refreshLayout != null) {
            if (fragment.refreshLayout.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.Refreshing) {
                fragment.refreshLayout.finishRefresh();
            }
        }
    }
}
