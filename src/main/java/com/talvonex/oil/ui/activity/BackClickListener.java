package com.talvonex.oil.ui.activity;

import android.view.View;

/**
 * Closes the privacy policy screen when its back image is tapped.
 */
class BackClickListener implements View.OnClickListener {
  final RegProtocolActivity activity;

  BackClickListener(RegProtocolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Only finishes, with no result set for the caller.
    activity.finish();
  }
}
