package com.talvonex.oil.ui.activity;

import com.talvonex.oil.R;

/** The new-user page: what a new account gets, and a button to register. */
public class NoviceRegisterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novice_register;
    }

    @Override
    protected void initView() {
        // The back arrow and the register button each get their own listener, holding this
        // activity.
        findViewById(R.id.title_leftimageview).setOnClickListener(new NoviceRegisterBackClickListener(this));
        findViewById(R.id.tv_novice_register).setOnClickListener(new NoviceRegisterClickListener(this));
    }
}
