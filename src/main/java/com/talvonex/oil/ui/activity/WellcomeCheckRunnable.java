/*
 * Splash check that calls WellcomeAct.enterMain while adLoaded is still false, and does nothing
 * once the advertisement callback has set it.
 */
package com.talvonex.oil.ui.activity;

class WellcomeCheckRunnable implements Runnable {
  final WellcomeAct activity;

  WellcomeCheckRunnable(WellcomeAct act) {
    this.activity = act;
  }

  @Override
  public void run() {
    /**
     * 没有加载系统广告成功
     */
      if (!activity.adLoaded) {
        if (!activity.waitingForAd) {
          activity.enterMain();
        } else {
          activity.enterMain();
        }
      }
    }
}
