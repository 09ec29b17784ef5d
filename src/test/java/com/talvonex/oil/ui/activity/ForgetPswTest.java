/*
 * Drives the forgotten-password flow across ForgetPswActivity and SetPswActivity, reading the SMS
 * code the server issued through LoginTest.codeSentTo and checking results by logging in with
 * LoginTest.logInWith. toNewPassword runs the phone and code steps and returns the opened password
 * screen. The tests cover a full reset, then refusals for an unknown phone, a repeated SMS,
 * mismatched passwords and a code the server no longer holds.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.talvonex.oil.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.talvonex.oil.ui.activity.LoginTest.codeSentTo;
import static com.talvonex.oil.ui.activity.LoginTest.logInWith;
import static com.talvonex.oil.ui.activity.LoginTest.open;
import static com.talvonex.oil.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The forgotten password: SMS code, phone check, then the new password. */
public class ForgetPswTest extends AppTestBase {

    private SetPswActivity toNewPassword(ForgetPswActivity forget, String phone) throws Exception {
        type(forget.etPhonenumber, phone);
        tap(forget.tvGetyzm);
        // The code is read from the server only after the screen reports the SMS as sent.
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(forget.etYzm, codeSentTo(server, phone));
        tap(forget.tvNext);
        // The next step checks the code with the server first; peekNextStartedActivity waits for
        // the intent without consuming it, leaving it for open().
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        return open(forget, SetPswActivity.class);
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvForgetPsw);
        ForgetPswActivity forget = open(login, ForgetPswActivity.class);
        type(forget.etPhonenumber, "13800000001");
        tap(forget.tvGetyzm);
        // After a send, the button shows a seconds countdown in the 发送(n)秒 form and stays disabled
        // while it runs.
        waitFor(() -> forget.tvGetyzm.getText().toString().matches("发送\\(\\d+\\)秒"));
        assertFalse(forget.tvGetyzm.isEnabled());
        type(forget.etYzm, codeSentTo(server, "13800000001"));
        tap(forget.tvNext);
        waitFor(() -> shadowOf(forget).peekNextStartedActivity() != null);
        Intent next = shadowOf(forget).peekNextStartedActivity();
        // The checked phone reaches the password screen as the "phone" extra.
        assertEquals("13800000001", next.getStringExtra("phone"));
        SetPswActivity setPsw = open(forget, SetPswActivity.class);
        type(setPsw.etPsw, "c123456");
        type(setPsw.etPswAgain, "c123456");
        tap(setPsw.tvSubmitPsw);
        waitFor(setPsw::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass results between activities it built, so SetPswActivity's OK
        // result is delivered by hand, which finishes the forget screen.
        shadowOf(forget).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(forget.isFinishing());

        // After the reset the old password a123456 no longer logs in.
        assertFalse(logInWith("13800000001", "a123456"));
        assertTrue(logInWith("13800000001", "c123456"));
    }

    @Test
    public void anUnknownPhoneAResendAndADifferentOrWrongCodeAreRefused() throws Exception {
        ForgetPswActivity forget = Robolectric.setupActivity(ForgetPswActivity.class);
        type(forget.etPhonenumber, "13911112222");
        tap(forget.tvGetyzm);
        // The unknown phone is refused when sending the SMS and again at next, and the send button
        // is left enabled.
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(forget.etYzm, "123456");
        tap(forget.tvNext);
        waitFor(() -> "此号码未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(forget.tvGetyzm.isEnabled());

        SetPswActivity setPsw = toNewPassword(forget, "13800000001");
        // A second send for the same phone within a minute is refused by the server.
        ForgetPswActivity again = Robolectric.setupActivity(ForgetPswActivity.class);
        type(again.etPhonenumber, "13800000001");
        tap(again.tvGetyzm);
        waitFor(() -> "1分钟内请勿重复发送短信".equals(ShadowToast.getTextOfLatestToast()));

        type(setPsw.etPsw, "c123456");
        type(setPsw.etPswAgain, "c654321");
        tap(setPsw.tvSubmitPsw);
        // The mismatch is caught on the screen: the toast is there right after the tap, with no
        // wait for a reply.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Clearing smsCodes makes the server forget the code, so the submit fails with a code
        // error and the old password still works.
        server.data.getJSONObject("smsCodes").clear();
        type(setPsw.etPswAgain, "c123456");
        tap(setPsw.tvSubmitPsw);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(setPsw.isFinishing());
        assertTrue(logInWith("13800000001", "a123456"));
    }
}
