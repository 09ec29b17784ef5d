/*
 * Sets a fixed title, wires the left title image to a back listener, and loads a bundled HTML page
 * into the web view. initView relies on the @BindView fields already being filled from the layout
 * that getLayoutId names.
 */
package com.talvonex.oil.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvonex.oil.R;

/**
 * 用户注册协议
 */
public class RegProtocolActivity extends BaseActivity {

    @BindView(R.id.wv)
    WebView webView;
    @BindView(R.id.title_leftimageview)
    ImageView titleLeftimageview;
    @BindView(R.id.title_centertextview)
    TextView titleCentertextview;

    @Override
    protected void initView() {
        titleCentertextview.setText("隐私政策");
        titleLeftimageview.setOnClickListener(new BackClickListener(this));
        webView.loadUrl("file:////android_asset/reg_xiyi.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reg_protocol;
    }
}
