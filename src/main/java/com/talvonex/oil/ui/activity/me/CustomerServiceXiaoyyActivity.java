/*
 * The customer service screen. initView sets the title and gives back, QQ, WeChat, phone and
 * feedback one shared click handler. onClick copies the QQ number or WeChat account from string
 * resources to the clipboard, offers to call the service phone, or opens the feedback screen. The
 * view fields are expected to be set before initView runs.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;

/**
 * Customer service: the QQ number and WeChat account (a tap copies them), the service phone (a tap
 * asks to call) and feedback.
 */
public class CustomerServiceXiaoyyActivity extends BaseActivity implements View.OnClickListener {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    RelativeLayout rlTitle;
    LinearLayout llQq;
    ImageView ivWeixin;
    RelativeLayout llWeixin;
    LinearLayout rlCallPhone;
    LinearLayout rlFeedback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("客服中心");
        // Only these five views are made clickable; the other title views get no listener here.
        for (View row : new View[]{titleLeftimageview, llQq, llWeixin, rlCallPhone, rlFeedback}) {
            row.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            // The QQ number comes from the service_qq string.
            case R.id.ll_qq:
                copy(R.string.service_qq, "QQ号已复制");
                break;
            case R.id.ll_weixin:
                copy(R.string.service_weixin, "微信号已复制");
                break;
            case R.id.rl_call_phone:
                // The dialog asks before calling the number in service_phone.
                DialogMaker.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(this, FeedbackXiaoyyActivity.class));
                break;
        }
    }

    /**
     * Puts the resource's text on the clipboard with an empty label, replacing whatever was there,
     * then shows the told message.
     */
    private void copy(int text, String told) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", getString(text)));
        ToastMaker.showShortToast(told);
    }
}
