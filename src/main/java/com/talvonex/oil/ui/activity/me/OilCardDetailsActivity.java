package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

/** Shell: the B (oil cards, phone) area writes this screen; this only lets the code that opens it compile. */
public class OilCardDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }
}
