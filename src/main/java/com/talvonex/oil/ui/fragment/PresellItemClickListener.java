/*
 * List item handler for HomeFragment that opens ProductActivity as a presell plan for the entry at
 * the tapped position in the fragment's sellingList.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talvonex.oil.bean.HomeInfoList;
import com.talvonex.oil.ui.activity.ProductActivity;

class PresellItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;


    PresellItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Each entry is cast to HomeInfoList.IsSellingListBean for its startDate and id, and ptype
        // is always the string 2, as in InvestAdapterClickListener.
        fragment.startActivity(new Intent(fragment.context, ProductActivity.class)
                .putExtra("is_presell_plan", true)
                .putExtra("startDate", ((HomeInfoList.IsSellingListBean) fragment.sellingList.get(position)).getStartDate())
                .putExtra("pid", ((HomeInfoList.IsSellingListBean) fragment.sellingList.get(position)).getId())
                .putExtra("ptype", "2"));
    }
}
