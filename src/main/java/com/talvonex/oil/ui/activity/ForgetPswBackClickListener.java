/*
 * Forwards a debounced click to the activity's shared onViewClicked handler, passing the clicked
 * view so one handler can serve several controls; DebouncingOnClickListener drops rapid repeat
 * clicks before doClick runs.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPswBackClickListener extends DebouncingOnClickListener {
        final ForgetPswActivity_ViewBinding binding;
        final ForgetPswActivity activity;

        ForgetPswBackClickListener(ForgetPswActivity_ViewBinding binding, ForgetPswActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
