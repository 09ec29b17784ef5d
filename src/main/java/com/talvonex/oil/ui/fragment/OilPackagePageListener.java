/*
 * Keeps OilPackageFragment's selectedCard in step with the card pager. Each page change stores the
 * card at that position, and scroll events are ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v4.view.ViewPager;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.util.Logger;

class OilPackagePageListener  implements ViewPager.OnPageChangeListener {
  final com.talvonex.oil.ui.fragment.OilPackageFragment fragment;

  OilPackagePageListener(com.talvonex.oil.ui.fragment.OilPackageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // The pager position is taken as the index into cardList, so pages and list entries must stay
    // in the same order.
    fragment.selectedCard = (OilCardBean) fragment.cardList.get(position);
    Logger.e("onPageSelected" + position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
