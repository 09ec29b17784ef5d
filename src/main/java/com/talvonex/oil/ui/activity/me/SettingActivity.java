/*
 * Runs the settings screen. initView reads the gesture and push flags from shared preferences and
 * shows the cache size and version. onResume asks the server for the personal info each time the
 * screen returns, through SettingPersonalInfoCallback. onViewClicked sends each bound row to a
 * screen, a confirm dialog, a push toggle, an avatar pick or a version check. Later work goes to
 * named callbacks that call back into this activity: uploadAvatar, showDialog, onConfirmDialog and
 * clearCache. Every member request goes through request(), which adds the uid, version and
 * channel.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.BankNamePicBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.ReLoginHelper;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Settings: the security info (name, ID card, bank card, trade password, phone), the avatar, the
 * login and trade passwords, the gesture password, push, the cache, the update check, help and
 * about, and logging out.
 */
public class SettingActivity extends BaseActivity {
    /**
     * The base of the member calls: request("personInfo.dos") posts to SERVER + "personInfo.dos".
     */
    static final String SERVER = "https://m.fuelapp.example/member/";
    TextView titleCentertextview;
    TextView tvName;
    TextView tvIdCard;
    TextView tvPhonenum;
    TextView tvStatusBanks;
    View rlBank;
    ImageView ivBank;
    TextView tvBankName;
    TextView tvBankNumber;
    TextView tvStatusPayPsw;
    TextView tvStatusGesture;
    CompoundButton cbPush;
    TextView tvCache;
    TextView tvVersion;

    /**
     * Taken from LocalApplication, so the flags read here are the same ones the rest of the app
     * stores.
     */
    SharedPreferences preferences = LocalApplication.sharedPreferences;
    /**
     * Created once in initView; it is null before that.
     */
    SharedPreferences.Editor editor;
    /**
     * Read only once, in initView, from "loginshoushi"; it decides whether tapping the gesture row
     * offers a delete.
     */
    boolean gestureEnabled;
    String mobilePhone;
    /**
     * Compared with "1" in onViewClicked. While it is still null or any other value, both the name
     * row and the bank row open RealNameActivity.
     */
    String realVerify;
    String maxVersion;
    String updateInfo;
    /**
     * The address opened by the second button of the dialog built in showDialog.
     */
    String downloadUrl;
    Dialog updateDialog;
    BankNamePicBean bankNamePicBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("设置");
        editor = preferences.edit();
        // If nothing is stored, the gesture password counts as off.
        gestureEnabled = preferences.getBoolean("loginshoushi", false);
        tvStatusGesture.setText(gestureEnabled ? "已开启" : "未开启");
        // If nothing is stored, push counts as on, both here and in the toggle.
        cbPush.setChecked(preferences.getBoolean("isOpenUpush", true));
        // The size of getCacheDir is shown as in cacheSize, for example 262144 bytes as 0.25
        // before AmountFormatter formats it.
        tvCache.setText(cacheSize(getCacheDir()));
        tvVersion.setText(LocalApplication.versionName);
    }

    /** The security info is read again on each return, after a real-name or password step. */
    @Override
    protected void onResume() {
        super.onResume();
        // The info is fetched on each resume, not once, so the security rows show any change made
        // on a screen opened from here.
        showLoading("加载中...", true, "personalInfo");
        request("personInfo.dos").build().execute(new SettingPersonalInfoCallback(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.rl_avatar:
                // Picking a photo goes through PhotoPickConfig, and the chosen result goes to
                // SettingPhotoPickCallback.
                new PhotoPickConfig.Builder(this).setOnPhotoResultCallback(new SettingPhotoPickCallback(this)).build();
                break;
            case R.id.rl_name:
            case R.id.rl_banks:
                // If realVerify is "1", the name row does nothing and the bank row opens
                // MeBankActivity; otherwise both rows open RealNameActivity.
                if (!"1".equals(realVerify)) {
                    startActivity(new Intent(this, RealNameActivity.class));
                } else if (view.getId() == R.id.rl_banks) {
                    startActivity(new Intent(this, MeBankActivity.class));
                }
                break;
            case R.id.rl_pay_psw:
                // If tpwdFlag is "1", the modify screen opens with type 2; any other value,
                // including a missing one, opens the first-time set screen.
                startActivity("1".equals(preferences.getString("tpwdFlag", ""))
                        ? new Intent(this, ModifyPswActivity.class).putExtra("type", 2)
                        : new Intent(this, SetTradePswActivity.class));
                break;
            case R.id.rl_login_psw:
                startActivity(new Intent(this, ModifyPswActivity.class).putExtra("type", 1));
                break;
            case R.id.rl_gesture:
                // When the gesture is off, a tap on this row does nothing.
                if (gestureEnabled) {
                    DialogMaker.showRedSureDialog(this, "提示", "确定删除手势密码吗?", "取消", "删除",
                            new SettingClearGestureDialogCallback(this), null);
                }
                break;
            case R.id.rl_push:
                // The direction of the toggle is chosen from the stored flag, not from the
                // checkbox: stored true calls disable, and anything else calls enable.
                if (preferences.getBoolean("isOpenUpush", true)) {
                    PushAgent.getInstance(this).disable(new SettingCloseUpushCallback(this));
                } else {
                    PushAgent.getInstance(this).enable(new SettingOpenUpushCallback(this));
                }
                // cbPush is set again from the stored flag as it is right after the call, rather
                // than being flipped here.
                cbPush.setChecked(preferences.getBoolean("isOpenUpush", true));
                break;
            case R.id.rl_cache:
                // The cache is only cleared once the dialog is confirmed, through
                // SettingClearCacheDialogCallback.
                DialogMaker.showRedSureDialog(this, "提示", "确定清除缓存吗?", "取消", "清除",
                        new SettingClearCacheDialogCallback(this), null);
                break;
            case R.id.rl_update:
                showLoading("检查中...", true, "checkVersion");
                // The version check uses the index path instead of SERVER and carries no uid.
                HttpClient.request().url("https://m.fuelapp.example/index/checkVersion.dos")
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new SettingVersionCheckCallback(this));
                break;
            case R.id.rl_help:
                startActivity(new Intent(this, CallCenterXiaoyyActivity.class));
                break;
            case R.id.rl_service:
                startActivity(new Intent(this, CustomerServiceXiaoyyActivity.class));
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, MeAboutActivity.class));
                break;
            case R.id.tv_logout:
                // Logging out also waits for a confirm, which SettingConfirmDialogCallback passes
                // on.
                DialogMaker.showRedSureDialog(this, "提示", "确定退出当前账号吗?", "取消", "退出",
                        new SettingConfirmDialogCallback(this), null);
                break;
        }
    }

    /** Logging out is confirmed: the session ends and the login screen opens. */
    void onConfirmDialog() {
        // A new login is started before this screen finishes.
        new ReLoginHelper(this).start();
        finish();
    }

    /** A dialog whose second button downloads the update; the first closes it. */
    Dialog showDialog(String title, String msg, String[] buttons, boolean cancelable, boolean cancelOnTouchOutside, String tag) {
        Dialog dialog = DialogMaker.showDialog(this, title, msg, buttons, cancelable, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int index, Object data) {
                // Only button index 1 reacts: it closes the dialog and opens downloadUrl in an
                // ACTION_VIEW intent.
                if (index == 1) {
                    dialog.dismiss();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object data) {
            }
        }, tag);
        // Whether a touch outside the dialog closes it is set after it is built, from the caller's
        // flag.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }

    /** Sends the picked picture as the new avatar. */
    void uploadAvatar(String path) {
        byte[] image;
        // The whole file is read into memory; its length is cast to int to size the array.
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            image = new byte[(int) file.length()];
            file.readFully(image);
        } catch (IOException e) {
            // If the read fails, a toast shows and the method returns before any loader or
            // request.
            ToastMaker.showShortToast("读取图片失败");
            return;
        }
        showLoading("上传中...", false, "uploadAvatar");
        // NO_WRAP keeps the Base64 text on one line inside the picImg parameter.
        request("uploadAvatar.dos").addParam("picImg", Base64.encodeToString(image, Base64.NO_WRAP)).build()
                .execute(new SettingUploadAvatarCallback(this));
    }

    /**
     * Every member call shares these three parameters; callers add their own and then build.
     */
    private com.talvonex.oil.api.http.builder.HttpRequestBuilder request(String action) {
        // A missing uid is sent as "".
        return HttpClient.request().url(SERVER + action).addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    /**
     * Only the contents of the cache directory are removed; the directory itself stays.
     */
    static void clearCache(SettingActivity activity) {
        deleteFiles(activity.getCacheDir());
    }

    static void deleteFiles(File dir) {
        // listFiles returns null for a plain file or a directory that cannot be listed, and an
        // empty array stands in so the loop is skipped.
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            // The children go first, because a directory that still has files in it cannot be
            // deleted.
            deleteFiles(file);
            file.delete();
        }
    }

    /** The size of the files under dir, in megabytes: "0.25M". */
    static String cacheSize(File dir) {
        // 1048576 is 1024 × 1024, so 262144 bytes gives 0.25 before AmountFormatter and the "M".
        return AmountFormatter.format(bytes(dir) / 1048576.0) + "M";
    }

    private static long bytes(File file) {
        // A plain file counts its own length; a directory starts at 0 and counts only what is
        // under it.
        long size = file.isFile() ? file.length() : 0;
        File[] files = file.listFiles();
        for (File child : files == null ? new File[0] : files) {
            // Each subtree is added in full, so nested folders count at every depth.
            size += bytes(child);
        }
        return size;
    }
}
