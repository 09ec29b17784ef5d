/*
 * Sets the activity's tvLocation text from message.obj when a message with what 0 arrives;
 * messages with other codes are ignored.
 */
package com.talvonex.oil.ui.activity.find;

import android.os.Handler;
import android.os.Message;

class LocationMessageHandler extends Handler {
    final AtyLocationOil activity;

    LocationMessageHandler(AtyLocationOil atyLocationOil) {
        this.activity = atyLocationOil;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            this.activity.tvLocation.setText(message.obj.toString());
        }
    }
}
