/*
 * Closes the history project screen on click by finishing the activity, which returns the user to
 * the previous screen.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

class HistoryProjectBackListener implements View.OnClickListener {
        final HistoryProjectActivity activity;

        HistoryProjectBackListener(HistoryProjectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }
