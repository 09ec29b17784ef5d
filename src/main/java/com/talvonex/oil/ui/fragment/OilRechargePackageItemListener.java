/*
 * Handles a tap on a package row in OilRechargeFragment. The adapter marks the row selected and
 * redraws, the package becomes selectedPackage, and the fragment refreshes.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.bean.OilCardPackageBean;

class OilRechargePackageItemListener implements OilCardPackageAdapter.OnItemClickListener {
 final com.talvonex.oil.ui.fragment.OilRechargeFragment fragment;

  OilRechargePackageItemListener(com.talvonex.oil.ui.fragment.OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int posotion) {
    fragment.packageAdapter.setSelectedPosition(posotion);
    fragment.packageAdapter.notifyDataSetChanged();
    // Unlike the packages callback, this path does not copy the package's minimum amount into
    // leastAmount.
    fragment.selectedPackage = (OilCardPackageBean) fragment.packageList.get(posotion);
    if (fragment.selectedPackage != null) {
      fragment.selectedPackage.getLeastaAmount();
      double rate = fragment.selectedPackage.getRate();
      fragment.refreshPackage();
    }

  }
}
