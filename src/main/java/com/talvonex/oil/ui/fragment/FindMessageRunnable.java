/*
 * Hands the stored text to the find fragment's handler as a message whose what is 0 and whose obj
 * is the text, so the handler's thread receives it.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Message;

class FindMessageRunnable implements Runnable {
    final FindFragment.HandlerHolder handlerHolder;
    final String content;
    FindMessageRunnable(FindFragment.HandlerHolder handlerHolder, String str) {
        this.handlerHolder = handlerHolder;
        this.content = str;
    }

    @Override
    public void run() {
        // obtainMessage takes a message from Android's shared message pool instead of allocating a
        // new one.
        Message msg = handlerHolder.findFragment.handler.obtainMessage();
        msg.what = 0;
        msg.obj = content;
        handlerHolder.findFragment.handler.sendMessage(msg);
    }
}
