package com.talvonex.oil.ui.fragment;

import android.widget.TextView;

/**
 * The user's claimed card orders; a row opens the claim's details with its express number, and the
 * empty list's button goes to claim a card.
 */
public class MeOilCardOrderFragment extends MeOrderFragment {
    @Override
    void bindActions(TextView goButton) {
        goButton.setText("去领卡");
        goButton.setOnClickListener(new MeOilCardOrderClickListener(this));
        adapter.setOnItemClickListener(new MeOilCardOrderItemClickListener(this));
    }
}
