/*
 * Copies the activity's expressNumber to the system clipboard as a plain-text clip when the view
 * is clicked, then shows a toast confirming the copy.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.talvonex.oil.util.ToastUtil;

class ExpressNumberCopyClick implements View.OnClickListener {
    final MyOilCardBuyDetailsActivity activity;

    ExpressNumberCopyClick(MyOilCardBuyDetailsActivity myOilCardBuyDetailsActivity) {
        this.activity = myOilCardBuyDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService("clipboard");
        // expressNumber is read when the click happens, not when the listener is built, so the
        // value the activity holds at tap time is what gets copied.
        cmb.setPrimaryClip(ClipData.newPlainText("快递单号", activity.expressNumber));
        ToastUtil.show("已复制到剪贴板");
    }
}
