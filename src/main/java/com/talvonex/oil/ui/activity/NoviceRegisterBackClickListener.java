/*
 * Click handler that closes the owning NoviceRegisterActivity by calling finish on it when the
 * view is tapped.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class NoviceRegisterBackClickListener implements View.OnClickListener {
    final NoviceRegisterActivity activity;

    NoviceRegisterBackClickListener(NoviceRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
