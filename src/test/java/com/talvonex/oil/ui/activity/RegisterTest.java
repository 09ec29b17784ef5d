/*
 * Covers registration against the stub server. A new number gets a code, registers with an invite
 * code and then logs in. A registered number, an unknown invite code and a wrong code are each
 * refused without creating a user. The screen's links open the agreements, the service call dialog
 * and login. The novice page only starts registration while no one is logged in. Code lookup,
 * typing and login come from the static helpers in `LoginTest`.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.talvonex.oil.ui.activity.LoginTest.codeSentTo;
import static com.talvonex.oil.ui.activity.LoginTest.logInWith;
import static com.talvonex.oil.ui.activity.LoginTest.open;
import static com.talvonex.oil.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration, its links, and the novice page that leads to it. */
public class RegisterTest extends AppTestBase {

    @Test
    public void aNewPhoneRegistersWithAnInviteCodeAndThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        tap(login.tvReg);
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register.etPhonenumber, "13900000002");
        // The send button is disabled only after the server confirms the code was sent.
        tap(register.tvGetyzm);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.tvGetyzm.isEnabled());
        // The code is read from what the stub server recorded for this number, not typed as a
        // fixed value.
        type(register.etRegisterYzm, codeSentTo(server, "13900000002"));
        type(register.etLoginPsw, "b123456");
        // The invite code field stays hidden until its toggle is tapped.
        tap(register.tvInviteCode);
        assertEquals(View.VISIBLE, register.etInviteCode.getVisibility());
        type(register.etInviteCode, "R10001");
        // Registering finishes the screen, so waiting on `isFinishing` waits for the server reply.
        tap(register.tvRegister);
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The new account is the third user. Its `inviterUid` of 10001 shows that invite code
        // R10001 resolved to that user.
        JSONObject user = user(2);
        assertEquals("10003", user.getString("uid"));
        assertEquals("10001", user.getString("inviterUid"));

        // Logging in with the new phone and password proves the account was stored with that
        // password.
        assertTrue(logInWith("13900000002", "b123456"));
    }

    @Test
    public void aRegisteredPhoneAWrongCodeOrAnUnknownInviteCodeIsRefused() throws Exception {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        type(register.etPhonenumber, "13800000001");
        tap(register.tvGetyzm);
        // For an already registered number the send button stays enabled, so no countdown has
        // started.
        waitFor(() -> "此号码已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.tvGetyzm.isEnabled());

        type(register.etPhonenumber, "13900000002");
        tap(register.tvGetyzm);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = codeSentTo(server, "13900000002");
        type(register.etLoginPsw, "b123456");
        type(register.etRegisterYzm, code);
        type(register.etInviteCode, "R99999");
        tap(register.tvRegister);
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the invite code means the next refusal can only come from the verification
        // code.
        type(register.etInviteCode, "");
        // Picks whichever of two codes differs from the real one. If the real code is 000000 it
        // sends 111111, otherwise 000000.
        type(register.etRegisterYzm, code.equals("000000") ? "111111" : "000000");
        tap(register.tvRegister);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // The user list still has its two entries, so none of the refused attempts added an
        // account.
        assertEquals(2, server.data.getJSONArray("users").size());
    }

    @Test
    public void theLinksOpenTheAgreementsTheServiceCallAndLogin() throws Exception {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        tap(register.tvUserProtocol);
        open(register, UserProtocolActivity.class);
        tap(register.findViewById(R.id.tv_user_protocol_1));
        open(register, RegProtocolActivity.class);
        // The service call link only shows a confirmation dialog that carries the number, and
        // dismissing it starts nothing.
        tap(register.findViewById(R.id.reg_call_phone));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-000-1234", ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
        dialog.dismiss();
        // Going to login starts it and also finishes registration.
        tap(register.tvToLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(register.isFinishing());
    }

    @Test
    public void theNovicePageOpensRegisterOnlyWhenNoOneIsLoggedIn() throws Exception {
        NoviceRegisterActivity novice = Robolectric.setupActivity(NoviceRegisterActivity.class);
        tap(novice.findViewById(R.id.tv_novice_register));
        open(novice, RegisterActivity.class);
        logIn("10001");
        // With a session present the same link shows a toast, and no activity is started.
        tap(novice.findViewById(R.id.tv_novice_register));
        assertEquals("你的号码已注册过,请换个号码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(novice).getNextStartedActivity());
        tap(novice.findViewById(R.id.title_leftimageview));
        assertTrue(novice.isFinishing());
    }
}
