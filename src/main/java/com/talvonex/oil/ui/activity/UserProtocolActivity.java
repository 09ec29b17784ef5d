/*
 * Shows the user agreement: the title text is set, a close listener is attached to the left title
 * image, and the web view loads an HTML page bundled in the app's assets. Its layout id comes from
 * getLayoutId.
 */
package com.talvonex.oil.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvonex.oil.R;

public class UserProtocolActivity extends BaseActivity {
    @BindView(R.id.title_leftimageview)
    ImageView titleLeftimageview;
    @BindView(R.id.title_centertextview)
    TextView titleCentertextview;
    @BindView(R.id.wv)
    WebView webView;

    @Override
    protected void initData() {
        titleCentertextview.setText("用户协议");
        titleLeftimageview.setOnClickListener(new UserProtocolCloseListener(this));
        //加载网页
        webView.loadUrl("file:////android_asset/user_xieyi.html");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_protocol;
    }
}
