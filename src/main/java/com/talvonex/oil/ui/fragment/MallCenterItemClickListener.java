/*
 * Center-item handler for HomeMallFragment's HomepagerRecycleXiaoyyAdapter. It switches the host
 * MainActivity to page 1 and refreshes it, first selecting the tapped hot product when a list
 * position is given.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.adapter.HomepagerRecycleXiaoyyAdapter;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.ui.activity.MainActivity;

class MallCenterItemClickListener implements HomepagerRecycleXiaoyyAdapter.OnCenterItemClickListener {
    final HomeMallFragment fragment;

    MallCenterItemClickListener(HomeMallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCenterItemClick(View view, int position) {
        // Position 999 is handled apart from list indexes: it switches the page without selecting
        // a product.
        if (position == 999) {
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            mainActivity.setCurrentPage(1);
            mainActivity.refreshPage();
        } else {
            if (fragment.hostProductList != null) {
                Logger.e("setOnCenterItemClickListener+" + ((HomeHostProductBean) fragment.hostProductList.get(position)).getId());
                MainActivity mainActivity = (MainActivity) fragment.getActivity();

                // The tapped product's id and deadline go to selectProduct along with the fixed
                // value 500. getActivity is cast to MainActivity, so the fragment must be hosted
                // there.
                mainActivity.selectProduct(((HomeHostProductBean) fragment.hostProductList.get(position)).getId(), 500, ((HomeHostProductBean) fragment.hostProductList.get(position)).getDeadline());
                mainActivity.setCurrentPage(1);
                mainActivity.refreshPage();
            }
        }
    }
}
