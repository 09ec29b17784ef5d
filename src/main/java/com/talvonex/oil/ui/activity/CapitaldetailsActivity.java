package com.talvonex.oil.ui.activity;

import com.talvonex.oil.R;

/** Shell: the D (invest) area writes this screen; this only lets the code that opens it compile. */
public class CapitaldetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }
}
