/*
 * Moves OilFragment's viewPager to the tab index that OilTabNavigatorAdapter captured when it
 * built the title view, reaching the pager through the adapter's fragment field.
 */
package com.talvonex.oil.ui.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {
  final int position;
  final OilTabNavigatorAdapter adapter;

  TabClickListener(OilTabNavigatorAdapter adapter, int i) {
    this.adapter = adapter;
    this.position = i;
  }

  @Override
  public void onClick(View view) {
    adapter.fragment.viewPager.setCurrentItem(this.position);
  }
}
