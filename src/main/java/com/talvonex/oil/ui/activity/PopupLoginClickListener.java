/*
 * Opens LoginActivity with point set to personFrag and closes the login popup; the activity starts
 * before the popup is dismissed.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

class PopupLoginClickListener implements View.OnClickListener {
    final MainActivity activity;

    PopupLoginClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .putExtra("point", "personFrag"));
        activity.loginPopupWindow.dismiss();
    }
}
