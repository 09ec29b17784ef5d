/*
 * Makes etMoney focusable in touch mode, focusable and cursor-visible when this view is clicked,
 * so the amount can be typed.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class InvestFocusClickListener implements View.OnClickListener {
        final InvestActivity activity;

        InvestFocusClickListener(InvestActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity. etMoney.setFocusableInTouchMode(true);
            activity.etMoney.setFocusable(true);
            activity. etMoney.setCursorVisible(true);
        }
    }
