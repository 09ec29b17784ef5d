/*
 * Tracks the card chosen in OilRechargeFragment's pager. Each newly selected page stores the card
 * at that position as selectedCard, and scroll events are ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.support.v4.view.ViewPager;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.util.Logger;

class OilRechargePageListener  implements ViewPager.OnPageChangeListener {
  final OilRechargeFragment fragment;

  OilRechargePageListener(OilRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // The pager position is used directly as the cardList index, so both must keep the same order.
    fragment.selectedCard = (OilCardBean) fragment.cardList.get(position);
    Logger.e("onPageSelected" + position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
