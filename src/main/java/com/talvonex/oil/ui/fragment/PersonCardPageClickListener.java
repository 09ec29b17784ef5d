/*
 * Handles taps on the roll-view card pager in PersonFragment. A real card opens
 * OilCardDetailsActivity with the stored uid and the card's id, and the add-card slot opens
 * AddOilCardXiaoyyActivity with the uid.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.ui.activity.me.AddOilCardXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.OilCardDetailsActivity;
import com.talvonex.oil.util.Logger;

class PersonCardPageClickListener implements com.jude.rollviewpager.OnItemClickListener {
  final com.talvonex.oil.ui.fragment.PersonFragment fragment;

  PersonCardPageClickListener(com.talvonex.oil.ui.fragment.PersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // type 99 marks the "add card" slot
    if (((OilCardBean) fragment.cardList.get(position)).getType() != 99) {
      Logger.e("fuelCardId" + ((OilCardBean) fragment.cardList.get(position)).getId());
      // Both launches use request code 10611, so the code alone does not tell which screen
      // returned. The uid falls back to an empty string when none is saved.
      fragment.startActivityForResult(new Intent(fragment.getActivity(), OilCardDetailsActivity.class).putExtra("uid", fragment.preferences.getString("uid", "")).putExtra("fuelCardId", ((OilCardBean) fragment.cardList.get(position)).getId()), 10611);

    } else {
      fragment.startActivityForResult(new Intent(fragment.context, AddOilCardXiaoyyActivity.class).putExtra("uid", fragment.preferences.getString("uid", "")), 10611);
    }
  }
}
