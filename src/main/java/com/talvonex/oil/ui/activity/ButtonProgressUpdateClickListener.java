/*
 * Starts the update download on a click, like the plain progress listener, and also shows a
 * reminder toast on every tap.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import com.talvonex.oil.ui.view.ButtonProgressBar;
import com.talvonex.oil.ui.view.ToastMaker;

class ButtonProgressUpdateClickListener implements View.OnClickListener {
  final WellcomeUpdateHelper outer;
  final ButtonProgressBar bar;

  ButtonProgressUpdateClickListener(WellcomeUpdateHelper outer, ButtonProgressBar bar) {
    this.outer = outer;
    this.bar = bar;
  }

  @Override
  public void onClick(View v) {
    if (!outer.activity.downloading) {
      outer.activity.downloading = true;
      outer.activity.startDownload(bar, outer.activity.downloadUrl);
    }

    // This sits outside the if, so the toast also appears on taps made while a download is already
    // running.
    ToastMaker.showShortToast("有重大更新！请等待下载完成哟！");
  }
}
