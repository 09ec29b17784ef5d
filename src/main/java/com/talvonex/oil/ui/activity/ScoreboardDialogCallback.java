/*
 * Dialog callback for ScoreboardActivity whose button and cancel handlers are both empty, so a
 * dialog that uses it takes no action on those events.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;

import com.talvonex.oil.ui.view.DialogMaker;

class ScoreboardDialogCallback implements DialogMaker.DialogCallBack {
  final ScoreboardActivity activity;

  ScoreboardDialogCallback(ScoreboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onButtonClicked(Dialog dialog, int btnNum, Object data) {

  }

  @Override
  public void onCancelDialog(Dialog dialog, Object data) {

  }
}
