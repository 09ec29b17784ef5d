/*
 * Opens WebViewActivity for the popup campaign held on MainActivity when a banner is tapped,
 * passing its location with ?app=true, its title and its id.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final MainActivity activity;

    BannerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A popupId of 0 makes the tap do nothing.
        if (activity.popupId != 0) {
            activity.startActivity(new Intent(activity, WebViewActivity.class)
                    .putExtra("URL", activity.popupLocation + "?app=true")
                    .putExtra("TITLE", activity.popupTitle)
                    .putExtra("AFID", activity.popupId));
        }
    }

}
