/*
 * Click handler that opens the oil card purchase screen with an integer money extra of 1000.
 */
package com.talvonex.oil.ui.fragment;

import android.content.Intent;

import com.talvonex.oil.ui.activity.OilCardBuyActivity;

class MeOilCardOrderClickListener implements android.view.View.OnClickListener {
    final MeOilCardOrderFragment meOilCardOrderFragment;

    MeOilCardOrderClickListener(MeOilCardOrderFragment meOilCardOrderfragment) {
        meOilCardOrderFragment = meOilCardOrderfragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // The Intent context is the fragment's activity field, not getActivity(), so that field
        // must be set before a click.
        meOilCardOrderFragment.startActivity(new Intent(meOilCardOrderFragment.activity, OilCardBuyActivity.class).putExtra("money", 1000));

    }
}
