/*
 * Collects free-text feedback, shows a running character count as the user types, and posts the
 * text to the feedback endpoint along with the stored uid, the app version and the channel. The
 * reply goes to FeedbackCallback, which receives this activity. The view fields are never assigned
 * in this class, and initView dereferences them directly, so they must be bound before initView
 * runs.
 */
package com.talvonex.oil.ui.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.ToastMaker;

/** Feedback: up to 200 characters, counted as they are typed, sent to the platform. */
public class FeedbackXiaoyyActivity extends BaseActivity {
    TextView titleLefttextview;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    ImageView titleCenterimageview;
    TextView titleRighttextview;
    ImageView titleRightimageview;
    View viewLineBottom;
    RelativeLayout rlTitle;
    EditText etEnter;
    TextView tvNum;
    Button btAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("意见反馈");
        titleLeftimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etEnter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is rebuilt after every edit from the current length: 37 characters
                // give "37/200". This listener only reports the length and does not limit input.
                tvNum.setText(s.length() + "/200");
            }
        });
        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty and is refused with a toast, so no loading
                // dialog or request starts. The content sent below is the untrimmed text.
                if (etEnter.getText().toString().trim().isEmpty()) {
                    ToastMaker.showShortToast("请输入反馈内容");
                    return;
                }
                // The dialog cannot be cancelled by the user and is tagged "feedback". This method
                // never dismisses it.
                showLoading("提交中...", false, "feedback");
                // The uid falls back to an empty string when none is stored.
                HttpClient.request().url("https://m.fuelapp.example/member/feedback.dos")
                        .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                        .addParam("content", etEnter.getText().toString())
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new FeedbackCallback(FeedbackXiaoyyActivity.this));
            }
        });
    }
}
