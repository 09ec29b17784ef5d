/*
 * Closes UserProtocolActivity when the view it is set on is clicked, which returns to the previous
 * screen.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class UserProtocolCloseListener implements View.OnClickListener {
  final UserProtocolActivity activity;

  UserProtocolCloseListener(UserProtocolActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
