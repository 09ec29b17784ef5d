/*
 * Handles taps on the welfare screen's coupon list. What happens depends on how the screen was
 * opened. With entryType 1 it can return the tapped coupon's position. With entryType 3 it returns
 * the coupon's type as the result code. Any other entryType only logs.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.talvonex.oil.adapter.RecyclerBaseAdapter;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.CouponsBean;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

class MeWelfareItemClickListener implements RecyclerBaseAdapter.OnItemClickListener {
    final MeWelfareActivity activity;

    MeWelfareItemClickListener(MeWelfareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(GenericViewHolder holder, int position) {
        Logger.debug("setonItemViewClickListener" + position);
        // position indexes couponList directly, so the list must match the adapter's row order.
        if (activity.entryType == 1) {
            // An empty or null lendAmount blocks selection with a toast, whatever the coupon's
            // status.
            if (TextUtils.isEmpty(activity.lendAmount)) {
                ToastMaker.showShortToast("不满足出借条件,无法使用");
            } else {
                // A coupon with status 3 is ignored silently. E.g. tapping row 2 with status 1
                // returns RESULT_OK with extra position=2.
                if (((CouponsBean) activity.couponList.get(position)).getStatus() != 3) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("position", position));
                    activity.finish();
                }
            }
        } else if (activity.entryType == 3) {
            // The coupon type is the result code itself, with no Intent data attached.
            activity.setResult(((CouponsBean) activity.couponList.get(position)).getType());
            Logger.debug("setResult" + ((CouponsBean) activity.couponList.get(position)).getType());
            activity.finish();
        }

    }
}
