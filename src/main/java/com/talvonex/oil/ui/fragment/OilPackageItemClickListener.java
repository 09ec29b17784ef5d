/*
 * Handles a tap on a package in OilPackageFragment. It marks the row selected in the adapter,
 * stores the package as selectedPackage, shows its term in tvMonth and asks the fragment to
 * refresh.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.bean.OilCardPackageBean;

class OilPackageItemClickListener implements OilCardPackageAdapter.OnItemClickListener {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackageItemClickListener(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int posotion) {
    fragment.packageAdapter.setSelectedPosition(posotion);
    fragment.packageAdapter.notifyDataSetChanged();
    fragment.selectedPackage = (OilCardPackageBean) fragment.packageList.get(posotion);
    // A one-month term is drawn in the primary color and any other term in black. The text is
    // built the same way in both cases, so 3 gives 3个月.
    if (fragment.selectedPackage.getDeadline() == 1) {
      fragment.tvMonth.setText(fragment.selectedPackage.getDeadline() + "个月");
      fragment.tvMonth.setTextColor(fragment.getResources().getColor(R.color.primary));
    } else {
      fragment.tvMonth.setTextColor(fragment.getResources().getColor(R.color.text_black));
      fragment.tvMonth.setText(fragment.selectedPackage.getDeadline() + "个月");
    }
    if (fragment.selectedPackage != null) {
      fragment.refreshPackage();
    }
  }
}
