package com.talvonex.oil.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.support.v7.app.AppCompatActivity;

import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.global.LocalApplication;

import butterknife.ButterKnife;

/**
 * The screens' base: sets the layout of getLayoutId, binds its views, then runs initView and
 * initData. It registers the device for push once per logged-in user in a process.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The user whose device is registered for push in this process. */
    private static String pushRegisteredUid;
    private ProgressDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and its views bound before initView, so initView can use the bound
        // views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        registerPush();
        initView();
        initData();
    }

    private void registerPush() {
        String uid = LocalApplication.sharedPreferences.getString("uid", "");
        // Skips when logged out (empty uid) or when this uid is already registered. Logging in as
        // another user registers again.
        if (!uid.isEmpty() && !uid.equals(pushRegisteredUid)) {
            // Set before the request goes out, so a failed request is not retried in this process.
            pushRegisteredUid = uid;
            CommonParams params = new CommonParams();
            params.getParams().put("uid", uid);
            // An empty token is sent as-is when none is stored.
            params.getParams().put("pushregistrationid", LocalApplication.sharedPreferences.getString("deviceToken", ""));
            params.getParams().put("version", ApiUrls.appVersion);
            params.getParams().put("channel", "2");
            HttpManager.getInstance().getClient().send("https://m.fuelapp.example/member/pushRegistration.dos",
                    params, new BasePushRegisterCallback(this));
        }
    }

    /** Shows a loading dialog with the message; tag names it in the log. */
    public void showLoading(String msg, boolean cancelable, String tag) {
        // Any showing dialog is closed first, so at most one is kept.
        dismissLoading();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was already hidden.
        loadingDialog = null;
    }

    /** Dims the screen behind a popup; 1 restores it. */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }
}
