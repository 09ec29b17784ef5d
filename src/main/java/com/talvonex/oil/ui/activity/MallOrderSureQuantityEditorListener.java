/*
 * Applies a typed quantity when the keyboard's Done action fires on the order confirmation screen,
 * limiting it to the range 1 to maxQuantity before the activity refreshes the quantity display.
 */
package com.talvonex.oil.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MallOrderSureQuantityEditorListener implements TextView.OnEditorActionListener {
    final MallOrderSureActivity activity;

    MallOrderSureQuantityEditorListener(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String text = this.activity.etSkuQuantityInput.getText().toString();
        // With an empty field, quantity is left unchanged and no update runs.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        int value = Integer.parseInt(text);
        // With maxQuantity 5, an input of 0 becomes 1, 7 becomes 5 and 3 stays 3.
        if (value <= 1) {
            this.activity.quantity = 1;
        } else if (value >= this.activity.maxQuantity) {
            this.activity.quantity = this.activity.maxQuantity;
        } else {
            this.activity.quantity = value;
        }
        this.activity.updateQuantity();
        // Returning false leaves the action unconsumed, so the default Done handling of the text
        // view still runs.
        return false;
    }
}
