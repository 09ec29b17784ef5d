/*
 * Tests the login screen for both password and SMS-code login. It covers opening the screen from
 * the main screen's popup, what a successful login stores in the app's shared preferences, the
 * refusal messages for empty fields, wrong credentials and unknown phones, and the get-code
 * button's countdown and re-enabling. The helpers are static, so other tests can read the last
 * sent code, open a started screen, or log in with a password on a fresh screen.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by password and by SMS code, opened from the main screen's login popup. */
public class LoginTest extends AppTestBase {

    /** The code the stand-in server last sent to the phone (there is no SMS device). */
    static String codeSentTo(StubServer server, String phone) {
        // The code is read from the server's smsCodes data under the phone number.
        return server.data.getJSONObject("smsCodes").getJSONObject(phone).getString("code");
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The started intent is taken from the source screen, and the target screen is built from
        // it.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    static void type(EditText field, String text) {
        field.setText(text);
    }

    /** Logs in with the password on a fresh login screen; true when it closed with RESULT_OK. */
    static boolean logInWith(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login.etPhonenumber, phone);
        type(login.etLoginPsw, password);
        // The toast is reset so that the wait below ends on this attempt's toast, not an earlier
        // one.
        ShadowToast.reset();
        tap(login.tvLogin);
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // A toast alone, or a close without RESULT_OK, counts as a failed login.
        return login.isFinishing() && shadowOf(login).getResultCode() == Activity.RESULT_OK;
    }

    @Test
    public void aVisitorLogsInFromTheMainPopupWithPhoneAndPassword() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main.tvPerson);
        tap(main.loginPopupWindow.getContentView().findViewById(R.id.tv_pop_login));
        // Tapping login in the popup closes it, and the login screen is then read from the main
        // screen's started intent.
        assertFalse(main.loginPopupWindow.isShowing());
        LoginActivity login = open(main, LoginActivity.class);
        type(login.etPhonenumber, "13800000001");
        type(login.etLoginPsw, "a123456");
        tap(login.tvLogin);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        SharedPreferences prefs = LocalApplication.sharedPreferences;
        assertTrue(prefs.getBoolean("login", false));
        assertEquals("10001", prefs.getString("uid", ""));
        assertEquals(user(0).getString("token"), prefs.getString("token", ""));
        assertEquals("13800000001", prefs.getString("phone", ""));
        assertEquals("1", prefs.getString("realVerify", ""));
        assertEquals("R10001", prefs.getString("recommCodes", ""));
        assertTrue(prefs.getString("avatar_url", "").endsWith("/img/avatar.png"));
        // After a successful login the password field is emptied.
        assertEquals("", login.etLoginPsw.getText().toString());
    }

    @Test
    public void emptyFieldsAWrongPasswordAndAnUnknownPhoneAreRefused() throws Exception {
        assertFalse(logInWith("", ""));
        // The empty-field message ends with a space, and the check keeps it.
        assertEquals("账号或密码为空 ", ShadowToast.getTextOfLatestToast());
        assertFalse(logInWith("13800000001", "wrong"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(logInWith("13911112222", "a123456"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // No refused attempt leaves a uid in the preferences.
        assertEquals("", LocalApplication.sharedPreferences.getString("uid", ""));
    }

    @Test
    public void aRegisteredPhoneLogsInWithAnSmsCodeAfterTheCountdownStarts() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvWayLogin);
        assertTrue(login.rlYzmLogin.isShown());
        type(login.etPhonenumber, "13800000001");
        tap(login.tvGetyzm);
        waitFor(() -> login.tvGetyzm.getText().toString().endsWith("秒  "));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertFalse(login.tvGetyzm.isEnabled());
        // Shortening the screen's countdown to one lets the button return to its get-code state
        // without waiting out the full minute.
        login.countdown = 1;
        waitFor(() -> login.tvGetyzm.isEnabled() && "获取验证码".equals(login.tvGetyzm.getText().toString()));

        type(login.etLoginYzm, codeSentTo(server, "13800000001"));
        tap(login.tvLogin);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("10001", LocalApplication.sharedPreferences.getString("uid", ""));
    }

    @Test
    public void aNetworkFailureGivesTheGetCodeButtonBack() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvWayLogin);
        type(login.etPhonenumber, "13800000001");
        server.route("/member/sendLoginMsg.dos", p -> null);
        tap(login.tvGetyzm);
        waitFor(() -> " 请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.tvGetyzm.isEnabled());
        server.stop();
        tap(login.tvGetyzm);
        waitFor(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.tvGetyzm.isEnabled());
    }

    @Test
    public void theSmsCodeIsRefusedToUnknownOrLockedPhonesOrWithinAMinuteAndAWrongCodeFails() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvWayLogin);
        type(login.etPhonenumber, "13911112222");
        tap(login.tvGetyzm);
        waitFor(() -> "此号码未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.tvGetyzm.isEnabled());

        user(0).put("locked", true);
        type(login.etPhonenumber, "13800000001");
        tap(login.tvGetyzm);
        waitFor(() -> "手机号码被锁，请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        user(0).put("locked", false);

        tap(login.tvGetyzm);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // A second login screen, asking for the same phone within a minute, is refused by the
        // server, and its button stays enabled.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        type(again.etPhonenumber, "13800000001");
        tap(again.tvGetyzm);
        waitFor(() -> "1分钟内请勿重复发送验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(again.tvGetyzm.isEnabled());

        String code = codeSentTo(server, "13800000001");
        // The typed code is chosen to differ from the one that was sent.
        type(login.etLoginYzm, code.equals("000000") ? "111111" : "000000");
        tap(login.tvLogin);
        // A wrong SMS code brings this server message, and the screen stays open.
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }
}
