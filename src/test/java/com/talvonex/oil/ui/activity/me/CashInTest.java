/*
 * Drives CashInActivity under Robolectric against the fake server held in server.data. It covers a
 * recharge confirmed by SMS code, an over-limit amount and a wrong code that both leave the screen
 * usable, the maintenance redirect, and an online-bank recharge handed to PayBankActivity. Each
 * test opens the screen through open, which logs the account in before building the activity and
 * keeps its controller so close can destroy it. sendCode reads the created order back from the
 * server's cashInOrders by the number the screen keeps in systemOrders, so the tests type the code
 * the server issued for that order.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.talvatia.pay.bank.lib.activity.PayBankActivity;
import com.talvatia.pay.bank.lib.model.OrderModel;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stub.bank.BankApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharging the balance from the verified bank card: by SMS code, or through the online bank. */
public class CashInTest extends AppTestBase {
    private ActivityController<CashInActivity> controller;

    /**
     * Logs in first so the activity's setup, which drives it through create, start and resume,
     * already runs with that account.
     */
    private CashInActivity open(String uid) {
        logIn(uid);
        controller = Robolectric.buildActivity(CashInActivity.class).setup();
        return controller.get();
    }

    /** Types the amount and sends the code; the popup opens for the order. */
    private JSONObject sendCode(CashInActivity cashIn, String amount) throws Exception {
        // The order is looked up only after the popup shows, so the systemOrders read below
        // belongs to the order this request created; its code field is what the tests type into
        // et_yzm.
        cashIn.et_cash.setText(amount);
        tap(cashIn.btnSendCode);
        waitFor(() -> cashIn.popupWindow.isShowing());
        return server.data.getJSONObject("cashInOrders").getJSONObject(cashIn.systemOrders);
    }

    /**
     * Read from the server-side user record at index 0, the one for account 10001; callers compare
     * with compareTo or signum so a stored 100.00 still equals 100.
     */
    private BigDecimal balance() {
        return user(0).getBigDecimal("balance");
    }

    /**
     * Runs after every test, including a failing one, so no activity outlives its test.
     */
    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void aRechargeBySmsCodeCreditsTheBalance() throws Exception {
        CashInActivity cashIn = open("10001");
        // The bank line fills in after a request returns, so the text is awaited before it is
        // compared with the card's tail number and phone.
        waitFor(() -> cashIn.tvBankInfo.getText().length() > 0);
        assertEquals("尾号3445  13800000001", cashIn.tvBankInfo.getText().toString());
        JSONObject order = sendCode(cashIn, "100");
        // A label such as 59s shows the resend countdown is running, and the button stays disabled
        // during it.
        waitFor(() -> cashIn.btnSendCode.getText().toString().matches("\\d+s"));
        assertFalse(cashIn.btnSendCode.isEnabled());
        cashIn.et_yzm.setText(order.getString("code"));
        tap(cashIn.popupWindow.getContentView().findViewById(R.id.tv_confirm_cash_in));
        waitFor(cashIn::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, balance().compareTo(new BigDecimal(100)));
    }

    @Test
    public void anOverLimitAmountResetsTheButtonAWrongCodeKeepsThePopupAndMaintenanceOpensItsPage()
            throws Exception {
        CashInActivity cashIn = open("10001");
        // 50000.01 is one cent over the single-recharge limit in the toast, so no popup opens and
        // the button must return enabled with its original label instead of a countdown.
        cashIn.et_cash.setText("50000.01");
        tap(cashIn.btnSendCode);
        waitFor(() -> "单笔充值不能超过50000元".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cashIn.btnSendCode.isEnabled());
        assertEquals("获取验证码", cashIn.btnSendCode.getText().toString());

        JSONObject order = sendCode(cashIn, "100");
        // Appending a digit makes the code wrong for the same order; the popup must stay open for
        // a retry and the balance must stay at zero.
        cashIn.et_yzm.setText(order.getString("code") + "0");
        tap(cashIn.popupWindow.getContentView().findViewById(R.id.tv_confirm_cash_in));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(cashIn.popupWindow.isShowing());
        assertFalse(cashIn.isFinishing());
        assertEquals(0, balance().signum());
        // Destroyed here so the maintenance case can open a fresh screen; @After then destroys
        // that second one.
        controller.destroy();

        // With the maintenance flag set on the fake server, opening the screen starts
        // WebViewActivity with the maintenance title.
        server.data.put("maintenance", true);
        CashInActivity closed = open("10001");
        waitFor(() -> shadowOf(closed).peekNextStartedActivity() != null);
        Intent page = shadowOf(closed).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("系统维护", page.getStringExtra("TITLE"));
    }

    @Test
    public void anOnlineBankRechargeOpensThePayScreenForTheOrder() throws Exception {
        // Points the bank pay library's HttpClient at the fake server through its system property,
        // so the pay screen's requests are answered by the same server data.
        System.setProperty(com.talvatia.pay.bank.lib.net.HttpClient.SERVER_PROPERTY, server.url());
        CashInActivity cashIn = open("10001");
        waitFor(() -> cashIn.tvBankInfo.getText().length() > 0);
        cashIn.et_cash.setText("12.34");
        tap(cashIn.findViewById(R.id.btn_online_bank));
        waitFor(() -> shadowOf(cashIn).peekNextStartedActivity() != null);
        Intent started = shadowOf(cashIn).getNextStartedActivity();
        assertEquals(PayBankActivity.class.getName(), started.getComponent().getClassName());
        // The order amount is passed in cents: 12.34 becomes 1234.
        assertEquals(1234L, ((OrderModel) started.getSerializableExtra("model")).orderAmt);

        // Primes the BankApps stub with the result of the next payment before the pay screen is
        // built.
        BankApps.payNext("0801020000");
        PayBankActivity pay = Robolectric.buildActivity(PayBankActivity.class, started).setup().get();
        ListView banks = (ListView) pay.findViewById(com.talvatia.pay.bank.lib.R.id.listView);
        // The fake server lists three banks; the first row is picked before submitting.
        waitFor(() -> banks.getChildCount() == 3);
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        tap(pay.findViewById(com.talvatia.pay.bank.lib.R.id.submitBtn));
        // A finished payment must close the recharge screen with the success toast.
        waitFor(cashIn::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }
}
