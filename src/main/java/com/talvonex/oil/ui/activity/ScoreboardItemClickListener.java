/*
 * A tap on any row of the invest list ends ScoreboardActivity with RESULT_OK; the clicked view and
 * position are not passed back.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.view.View;

import com.talvonex.oil.adapter.ProductInvestAdapter;

class ScoreboardItemClickListener implements ProductInvestAdapter.OnItemClickListener {
  final ScoreboardActivity activity;

  ScoreboardItemClickListener(ScoreboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // setResult has to come before finish for the caller to receive RESULT_OK.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }
}
