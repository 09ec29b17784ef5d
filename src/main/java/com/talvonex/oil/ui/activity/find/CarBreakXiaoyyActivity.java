package com.talvonex.oil.ui.activity.find;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

/** Shell: the F (find, news, home) area writes this screen; this only lets the code that opens it compile. */
public class CarBreakXiaoyyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }
}
