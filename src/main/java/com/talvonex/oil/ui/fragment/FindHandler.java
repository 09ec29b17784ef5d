/*
 * Stores the text of each what-0 message in the find fragment's message field and calls
 * updateMessage; other message codes are ignored.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Handler;
import android.os.Message;

class FindHandler extends Handler {

  final FindFragment findFragment;

  FindHandler(FindFragment findFragment) {
    this.findFragment = findFragment;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == 0) {

      findFragment.message = message.obj.toString();
      findFragment.updateMessage();
    }
  }
}
