/*
 * Exercises SettingActivity for a verified user (10001) and one without a real name (10002),
 * against the stub server's user records and the app's shared preferences. open logs in, builds
 * the screen and waits for the phone number to fill. Cases seed state before opening: a trade
 * password, a cached file, a gesture password, or pictures in external storage. They then tap
 * rows, accept dialogs through confirm, and check toasts, view text and the preference keys the
 * screen writes.
 */
package com.talvonex.oil.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: security info, cache, gesture password, push, update check, avatar and logging out. */
public class SettingTest extends AppTestBase {

    private SettingActivity open(String uid) throws Exception {
        logIn(uid);
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        // The phone number field signals that the user info reply has been shown, so the caller
        // gets a screen whose security fields are set.
        waitFor(() -> setting.tvPhonenum.getText().length() > 0);
        return setting;
    }

    @Test
    public void theSecurityInfoShowsTheCardAndTradePasswordOrWhatIsMissing() throws Exception {
        user(0).put("tradePwd", "123456");
        SettingActivity verified = open("10001");
        assertEquals("张三", text(verified.tvName));
        // The ID card number is masked, keeping its first four and last four characters.
        assertEquals("1101**********1234", text(verified.tvIdCard));
        assertEquals("尾号3445", text(verified.tvBankNumber));
        assertEquals(View.VISIBLE, verified.rlBank.getVisibility());
        assertEquals("修改", text(verified.tvStatusPayPsw));
        assertEquals("13800000001", text(verified.tvPhonenum));
        tap(verified.findViewById(R.id.rl_pay_psw));
        Intent modify = started(verified, ModifyPswActivity.class);
        // Type 2 opens the modify screen on the trade password.
        assertEquals(2, modify.getIntExtra("type", 0));

        SettingActivity unverified = open("10002");
        // Without a real name, the name row shows the phone number instead.
        assertEquals("13800000002", text(unverified.tvName));
        assertEquals("为确保资金安全请先完成实名认证", text(unverified.tvIdCard));
        assertEquals("未绑定", text(unverified.tvStatusBanks));
        assertEquals(View.GONE, unverified.rlBank.getVisibility());
        assertEquals("未设置", text(unverified.tvStatusPayPsw));
        // With no trade password set, the status text is drawn in the fixed colour 0xffee4845.
        assertEquals(0xffee4845, unverified.tvStatusPayPsw.getCurrentTextColor());
        tap(unverified.findViewById(R.id.rl_pay_psw));
        started(unverified, SetTradePswActivity.class);
        tap(unverified.findViewById(R.id.rl_name));
        started(unverified, RealNameActivity.class);
    }

    @Test
    public void theCacheIsClearedTheGesturePasswordDeletedAndPushSwitchedAndStored() throws Exception {
        // A saved gesture password makes the gesture row start as on, so the later tap deletes it
        // rather than creating one.
        LocalApplication.sharedPreferences.edit().putBoolean("loginshoushi", true).putString("gesturePsd", "1235").commit();
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 KiB is 307200 bytes; divided by 1048576 that is about 0.293, which the screen
            // shows as 0.29M.
            out.write(new byte[300 * 1024]);
        }
        SettingActivity setting = open("10001");
        assertEquals("0.29M", text(setting.tvCache));
        tap(setting.findViewById(R.id.rl_cache));
        // Clearing asks first, and confirm accepts the dialog.
        confirm();
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("0M", text(setting.tvCache));
        assertFalse(cached.exists());

        assertEquals("已开启", text(setting.tvStatusGesture));
        tap(setting.findViewById(R.id.rl_gesture));
        confirm();
        assertEquals("已删除手势密码", ShadowToast.getTextOfLatestToast());
        assertEquals("未开启", text(setting.tvStatusGesture));
        assertFalse(LocalApplication.sharedPreferences.getBoolean("loginshoushi", true));
        // Deleting leaves an empty string rather than removing the key, since the null default is
        // not what comes back.
        assertEquals("", LocalApplication.sharedPreferences.getString("gesturePsd", null));

        // Each tap on the push row flips both the stored flag and the checkbox, so two taps return
        // it to on.
        tap(setting.findViewById(R.id.rl_push));
        assertFalse(LocalApplication.sharedPreferences.getBoolean("isOpenUpush", true));
        assertFalse(setting.cbPush.isChecked());
        tap(setting.findViewById(R.id.rl_push));
        assertTrue(LocalApplication.sharedPreferences.getBoolean("isOpenUpush", false));
    }

    @Test
    public void theUpdateCheckSaysLatestOrOffersTheNewVersion() throws Exception {
        SettingActivity setting = open("10001");
        tap(setting.findViewById(R.id.rl_update));
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Raising the server's maximum version above the app's own makes the next check offer an
        // update dialog.
        server.data.getJSONObject("version").put("maxVersion", "1.1.0");
        tap(setting.findViewById(R.id.rl_update));
        waitFor(() -> setting.updateDialog != null);
        assertTrue(setting.updateDialog.isShowing());
        assertEquals("1. 修复已知问题\n2. 优化充值体验", text((TextView) setting.updateDialog.findViewById(R.id.tv_dialog_msg)));
        // The dialog's first button opens the download address through an ACTION_VIEW intent.
        tap(setting.updateDialog.findViewById(R.id.btn_dialog_1));
        Intent download = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://m.fuelapp.example/download/oil.apk", download.getDataString());
    }

    @Test
    public void aPickedPictureIsUploadedAsTheAvatar() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Only the first bytes resemble an image header; the upload is checked by comparing the
        // server's base64 copy with these exact bytes.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            out.write(image);
        }
        SettingActivity setting = open("10001");
        tap(setting.findViewById(R.id.rl_avatar));
        waitFor(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = user(0).getString("photo");
        // The address is checked by prefix because more may follow the file name.
        assertTrue(url.startsWith("https://m.fuelapp.example/avatar/10001.png"));
        assertEquals(url, LocalApplication.sharedPreferences.getString("avatar_url", ""));
        assertTrue(Arrays.equals(image, Base64.getDecoder().decode(server.data.getJSONObject("avatars").getString("10001"))));

        File empty = new File(pictures, "empty.png");
        empty.createNewFile();
        // A time a minute ahead makes the empty file the newest picture, so it is the one picked.
        // Its upload fails and the saved avatar address stays as it was.
        empty.setLastModified(System.currentTimeMillis() + 60000);
        tap(setting.findViewById(R.id.rl_avatar));
        waitFor(() -> "上传头像失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(url, LocalApplication.sharedPreferences.getString("avatar_url", ""));
    }

    @Test
    public void loggingOutAsksFirstThenEndsTheSession() throws Exception {
        SettingActivity setting = open("10001");
        tap(setting.findViewById(R.id.tv_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出当前账号吗?", text((TextView) dialog.findViewById(R.id.tv_dialog_msg)));
        confirm();
        // After the confirm, the uid is emptied, the screen finishes and the login screen is
        // started.
        assertEquals("", LocalApplication.sharedPreferences.getString("uid", ""));
        assertTrue(setting.isFinishing());
        started(setting, LoginActivity.class);
    }
}
