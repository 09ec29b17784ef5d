/*
 * Drives the password screens through Robolectric: each case logs user 10001 in, fills the form
 * fields directly, taps submit, and checks the toast text and the stored user record.
 * ModifyPswActivity handles both the login and the trade password, chosen by the integer "type"
 * extra (1 and 2 here). In the trade case SetTradePswActivity must run first, so that an old trade
 * password exists to change.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;

import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login or trade password, and setting the trade password. */
public class PasswordTest extends AppTestBase {

    /**
     * Logs in before building the screen so the screen starts with a session; the type extra picks
     * which password it changes.
     */
    private ModifyPswActivity openModify(int type) {
        logIn("10001");
        return Robolectric.buildActivity(ModifyPswActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    private void submit(ModifyPswActivity screen, String old, String password, String confirm, String told) throws Exception {
        screen.etOldPsw.setText(old);
        screen.etNewPsw.setText(password);
        screen.etConfirmPsw.setText(confirm);
        tap(screen.findViewById(R.id.tv_submit));
        // The toast is matched by waiting rather than read once, because the server reply arrives
        // later. The reset after it stops the next submit from matching this same toast.
        waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void theLoginPasswordChangesOnlyWithTheOldOneAndTheNewOneIsThenAskedFor() throws Exception {
        ModifyPswActivity screen = openModify(1);
        assertEquals("修改登录密码", screen.titleCentertextview.getText().toString());
        submit(screen, "wrong1", "b654321", "b654321", "原密码输入错误");
        submit(screen, "a123456", "b654321", "b654322", "新密码和确认密码不一致！");
        // A two-character new password is refused, and the next assertion shows that none of the
        // three refused attempts touched the stored password.
        submit(screen, "a123456", "b6", "b6", "登录密码不合法");
        assertEquals("a123456", user(0).getString("password"));
        submit(screen, "a123456", "b654321", "b654321", "登录密码设置成功");
        assertEquals("b654321", user(0).getString("password"));
        assertTrue(screen.isFinishing());
        // A changed login password ends the session: the stored uid is emptied and the login
        // screen is started.
        assertEquals("", LocalApplication.sharedPreferences.getString("uid", ""));
        started(screen, LoginActivity.class);
    }

    @Test
    public void theTradePasswordIsSetOnceThenChangedWithTheOldOne() throws Exception {
        logIn("10001");
        SetTradePswActivity set = Robolectric.setupActivity(SetTradePswActivity.class);
        set.etTradePsw.setText("123456");
        set.etConfirmTradePsw.setText("123457");
        tap(set.findViewById(R.id.tv_submit));
        // The mismatch is caught on the device, so the toast is read at once with no wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        set.etConfirmTradePsw.setText("123456");
        tap(set.findViewById(R.id.tv_submit));
        waitFor(set::isFinishing);
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", user(0).getString("tradePwd"));

        ModifyPswActivity modify = openModify(2);
        // A wrong old trade password gets the server's generic error text, not a specific one.
        submit(modify, "654321", "111111", "111111", "系统错误");
        submit(modify, "123456", "111111", "111112", "新密码和确认密码不一致！");
        assertFalse(modify.isFinishing());
        submit(modify, "123456", "111111", "111111", "交易密码修改成功");
        assertTrue(modify.isFinishing());
        assertEquals("111111", user(0).getString("tradePwd"));
    }
}
