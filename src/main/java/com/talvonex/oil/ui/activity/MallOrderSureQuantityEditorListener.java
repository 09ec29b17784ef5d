package com.talvonex.oil.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Applies the typed quantity when the keyboard's done action fires, clamped to 1..maxQuantity.
 */
class MallOrderSureQuantityEditorListener implements TextView.OnEditorActionListener {
    final MallOrderSureActivity activity;

    MallOrderSureQuantityEditorListener(MallOrderSureActivity mallOrderSureActivity) {
        this.activity = mallOrderSureActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            // Other IME actions are left to default handling.
            return false;
        }
        String obj = this.activity.etSkuQuantityInput.getText().toString();
        if (TextUtils.isEmpty(obj)) {
            // An empty field leaves the quantity unchanged.
            return false;
        }
        // Non-numeric or out-of-int-range text throws NumberFormatException here.
        int parseInt = Integer.parseInt(obj);
        // Clamp example: 0 becomes 1; with maxQuantity 5, 9 becomes 5.
        if (parseInt <= 1) {
            this.activity.quantity = 1;
        } else if (parseInt >= this.activity.maxQuantity) {
            this.activity.quantity = this.activity.maxQuantity;
        } else {
            this.activity.quantity = parseInt;
        }
        this.activity.updateQuantity();
        // False lets the default done behaviour still run.
        return false;
    }
}
