/*
 * Records the tapped row as the selected bank in the activity's adapter, which then redraws so
 * only that row shows the check mark.
 */
package com.talvatia.pay.bank.lib.activity;

import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {
    final PayBankActivity activity;

    BankItemClickListener(PayBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        activity.bankAdapter.setSelectedIndex(position);
    }
}
