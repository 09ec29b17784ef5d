/*
 * Runs a bank-card identity check. On load it fires two requests without waiting for either: one
 * for the bank list and one for the city id. The user picks a bank from a wheel popup, asks for an
 * SMS code sent to the card's phone, then submits every field in one verify request. Each request
 * gets a callback built with this activity. The package-private hooks startCountDown,
 * resetCodeButton and onSubmitFinished, together with canSubmit, cityId and bankNameList, are what
 * callbacks in this package can reach.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.TimeButton;
import com.talvonex.oil.ui.view.WheelRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-name check by bank card ("四要素"): name, ID card number, bank card and the card's reserved
 * phone, confirmed with an SMS code sent to that phone. Extras "name" and "idcard" prefill the form.
 */
public class FourPartActivity extends BaseActivity {
    /**
     * Shared base path; every request here appends an action name and sends uid, version and
     * channel.
     */
    static final String SERVER = "https://m.fuelapp.example/member/";
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    EditText etRealName;
    EditText etIdCard;
    TextView tvBankName;
    EditText etBankNum;
    EditText etBankPhone;
    EditText etCode;
    TimeButton tvGetCode;
    TextView tvSubmit;

    /**
     * Shown before the two list requests. This class never dismisses it.
     */
    ProgressDialog loadingDialog;
    /**
     * Final, and passed by reference to the wheel and the confirm listener each time the popup
     * opens.
     */
    final List<String> bankNameList = new ArrayList<>();
    PopupWindow bankPopup;
    /** The bank picked in the popup; the value submitted. */
    String bankName = "";
    /**
     * Sent with the verification as a decimal string. It stays 0 unless something outside this
     * class sets it, so 0 goes out as "0".
     */
    int cityId;
    /**
     * Turned false on the first submit tap so further taps do nothing. Nothing in this class sets
     * it back to true.
     */
    boolean canSubmit = true;
    /**
     * Captured when the activity is constructed; uid() reads the current value from it on each
     * call.
     */
    SharedPreferences preferences = LocalApplication.sharedPreferences;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_four_part;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("实名认证");
        // Either extra may be absent; a missing one leaves its field empty.
        if (getIntent().getStringExtra("name") != null) {
            etRealName.setText(getIntent().getStringExtra("name"));
        }
        if (getIntent().getStringExtra("idcard") != null) {
            etIdCard.setText(getIntent().getStringExtra("idcard"));
        }
    }

    @Override
    protected void initData() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        HttpClient.request().url(SERVER + "bankList.dos").addParam("uid", uid())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new BankListCallback(this));
        HttpClient.request().url(SERVER + "cityList.dos").addParam("uid", uid())
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new CityIdCallback(this));
    }

    /**
     * Reached through the view binding's click listeners. An id not listed here falls through with
     * no effect.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_bank_name:
                showBankPopup();
                break;
            case R.id.tv_get_code:
                // The button is disabled before the request goes out, so repeated taps cannot send
                // several codes. resetCodeButton re-enables it.
                tvGetCode.setEnabled(false);
                HttpClient.request().url(SERVER + "sendBankCardMsg.dos").addParam("uid", uid())
                        .addParam("mobilephone", text(etBankPhone))
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new SendCodeCallback(this));
                break;
            case R.id.tv_submit:
                if (!canSubmit) {
                    break;
                }
                // Cleared before the request starts, so a second tap during the round trip hits
                // the guard above.
                canSubmit = false;
                showLoading("认证中...", false, "fourPartVerify");
                // Every text field is sent trimmed. bankName is the popup choice and is empty if
                // none was picked.
                HttpClient.request().url(SERVER + "fourPartVerify.dos").addParam("uid", uid())
                        .addParam("realName", text(etRealName)).addParam("idCards", text(etIdCard))
                        .addParam("bankName", bankName).addParam("bankNum", text(etBankNum))
                        .addParam("bankPhone", text(etBankPhone)).addParam("code", text(etCode))
                        .addParam("cityId", String.valueOf(cityId))
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new FourPartVerifyCallback(this));
                break;
        }
    }

    /**
     * A new popup and wheel are built on every open rather than reusing bankPopup. The last
     * constructor argument makes the popup focusable. The window is dimmed to half alpha after it
     * shows, and this method does not restore the alpha.
     */
    private void showBankPopup() {
        View content = getLayoutInflater().inflate(R.layout.pop_bank_name, null);
        WheelRecyclerView wheel = (WheelRecyclerView) content.findViewById(R.id.wheel_bank);
        wheel.setData(bankNameList);
        wheel.setOnSelectListener(new WheelSelectListener(this));
        content.findViewById(R.id.tv_bank_confirm).setOnClickListener(new BankNameConfirmListener(this, bankNameList, wheel));
        content.findViewById(R.id.tv_bank_cancel).setOnClickListener(new DismissDialogClickListener(this));
        bankPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bankPopup.setOnDismissListener(new BankPopupDismissListener(this));
        bankPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    void onSubmitFinished() {
        dismissLoading();
    }

    /** The code is on its way: the button counts down a minute before it may be pressed again. */
    void startCountDown() {
        tvGetCode.startCountdown(60 * 1000);
    }

    void resetCodeButton() {
        tvGetCode.setEnabled(true);
    }

    /**
     * Returns an empty string when no uid is stored.
     */
    private String uid() {
        return preferences.getString("uid", "");
    }

    /**
     * Takes any TextView, so the EditTexts share it. Leading and trailing spaces never reach the
     * server.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }
}
