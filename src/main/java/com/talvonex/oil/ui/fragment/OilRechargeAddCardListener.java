/*
 * Handles clicks from the cover-flow card adapter in OilRechargeFragment. The add-card slot opens
 * AddOilCardXiaoyyActivity with the fragment's uid, and a plain card click does nothing.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.adapter.CoverFlowXiaoyyAdapter;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;

class OilRechargeAddCardListener  implements CoverFlowXiaoyyAdapter.OnItemClickListener {
  final OilRechargeFragment fragment;

  OilRechargeAddCardListener(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {

  }

  @Override
  public void onAddCardClick(View view, int position) {
    // The result returns to the fragment under request code 16540.
    fragment.startActivityForResult(new Intent(fragment.context, AddOilCardXiaoyyActivity.class).putExtra("uid", fragment.uid), 16540);

  }
}
