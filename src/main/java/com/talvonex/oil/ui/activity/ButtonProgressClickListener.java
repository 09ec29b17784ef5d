/*
 * Starts the update download on a click, using the activity held by WellcomeUpdateHelper, its
 * downloadUrl and the given progress button.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.ui.view.ButtonProgressBar;

class ButtonProgressClickListener implements View.OnClickListener {
  final WellcomeUpdateHelper outer;
  final ButtonProgressBar bar;

  ButtonProgressClickListener(WellcomeUpdateHelper outer, ButtonProgressBar bar) {
    this.outer = outer;
    this.bar = bar;
  }

  @Override
  public void onClick(View v) {
    // The flag is set before startDownload, so taps made while it stays true do nothing.
    if (!outer.activity.downloading) {
      outer.activity.downloading = true;
      outer.activity.startDownload(bar, outer.activity.downloadUrl);
    }
  }
}
