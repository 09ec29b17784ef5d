/*
 * On a click, starts the download from WellcomeAct's downloadUrl with the given ButtonProgressBar,
 * unless the activity's downloading flag is already set.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.ui.view.ButtonProgressBar;

class WellcomeProgressClickListener implements View.OnClickListener {
  final WellcomeAct activity;
  final ButtonProgressBar bar;

  WellcomeProgressClickListener(WellcomeAct act, ButtonProgressBar bar) {
    this.activity = act;
    this.bar = bar;
  }

  @Override
  public void onClick(View v) {
    // The flag is set before startDownload, so taps made while it stays true start nothing.
    if (!activity.downloading) {
      activity.downloading = true;
      activity.startDownload(bar, activity.downloadUrl);
    }
  }
}
