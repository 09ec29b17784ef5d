/** Shell: the E (me) area writes this screen; this only lets the code that opens it compile. */
package com.talvonex.oil.ui.activity.me;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

public class MeWelfareActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_title;
    }
}
