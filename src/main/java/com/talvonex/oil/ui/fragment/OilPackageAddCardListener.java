/*
 * Reacts to clicks from the cover-flow card adapter in OilPackageFragment. A plain card click does
 * nothing, while the add-card slot opens AddOilCardXiaoyyActivity with the fragment's uid.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;

class OilPackageAddCardListener implements CoverFlowXiaoyyAdapter.OnItemClickListener {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageAddCardListener(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {

  }

  @Override
  public void onAddCardClick(View view, int position) {
    // The result comes back to the fragment with request code 16540.
    fragment.startActivityForResult(new Intent(fragment.context, AddOilCardXiaoyyActivity.class).putExtra("uid", fragment.uid), 16540);

  }
}
