/*
 * Checks the invest screen against the test server's data: each test sets the user's balance and
 * trade password, opens the screen for a product, then drives the amount field, the balance
 * switch, the coupon list, the trade-password pad and the SMS dialog. Afterwards it checks the
 * toasts and the server's users, products, investments and capital flows. open stores the activity
 * controller in a field, and close destroys it after each test. pay and enter carry a payment
 * through the pad: pay opens the pad, and enter types the whole password at once.
 */
package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Investing: the product's terms, balance, coupons and bank card; the trade password, set on the
 * first investment and checked after; the SMS code of the bank part.
 */
public class InvestTest extends AppTestBase {
    /**
     * Set by open, which every test calls, so the close method after each test always has a
     * controller to destroy.
     */
    private ActivityController<InvestActivity> controller;

    private InvestActivity open(int pid, String balance) throws Exception {
        // The balance is stored on the server's user before the login and before the screen is
        // built, so the screen's first load already sees it.
        user(0).put("balance", new BigDecimal(balance));
        logIn("10001");
        controller = Robolectric.buildActivity(InvestActivity.class, new Intent().putExtra("pid", pid)).setup();
        InvestActivity invest = controller.get();
        // The bank limit and the balance both arrive in server replies. The screen counts as ready
        // only when both texts are filled.
        waitFor(() -> invest.tvBankLimit.getText().length() > 0 && invest.tvBalance.getText().length() > 0);
        return invest;
    }

    /** Ends the screen, and with it the code's countdown. */
    @After
    public void close() {
        controller.destroy();
    }

    /** Pays the amount: the pad opens for the trade password. */
    private static void pay(InvestActivity invest, String amount) throws Exception {
        tap(invest.etMoney);
        invest.etMoney.setText(amount);
        tap(invest.btPay);
        // The pad is created lazily, so the wait first checks that it exists and then that its
        // window is showing.
        waitFor(() -> invest.tradePwdPopUtils != null && invest.tradePwdPopUtils.popWindow.isShowing());
    }

    private static void enter(InvestActivity invest, String pwd) {
        // The whole password is set in one call. The checks that follow it in the tests see the
        // pad react without any confirm tap.
        invest.tradePwdPopUtils.et_pwd.setText(pwd);
    }

    @Test
    public void theScreenShowsTheTermsBalanceCouponsAndCardAndWhatTheBankPays() throws Exception {
        JSONObject coupon = new JSONObject();
        coupon.fluentPut("id", 7).fluentPut("uid", "10001").fluentPut("name", "出借满1000送10元").fluentPut("type", 3)
                .fluentPut("status", 0).fluentPut("amount", 10).fluentPut("enableAmount", 1000).fluentPut("productDeadline", 3);
        server.data.getJSONArray("coupons").add(coupon);
        InvestActivity invest = open(101, "1000");
        assertEquals("本期剩余金额 :40000元", invest.tvSurplusAmount.getText().toString());
        assertEquals("账户余额  1,000.00元", invest.tvBalance.getText().toString());
        assertTrue(invest.tvRate.getText().toString().startsWith("预计收益 0.00元,预计还款日2018-07-0"));
        assertEquals("您有 1 张优惠券可选", invest.tvCoupon.getText().toString());
        assertEquals("工商银行(尾号3445)", invest.tvBankName.getText().toString());
        assertEquals("50000.00元", invest.tvBankLimit.getText().toString());
        assertEquals("最低出借100元，按100元递增", invest.etMoney.getHint().toString());

        // The amount field only takes focus after a tap.
        assertFalse(invest.etMoney.isFocusable());
        tap(invest.etMoney);
        assertTrue(invest.etMoney.isFocusable());
        invest.etMoney.setText("1500");
        // Balance 1000 against 1500 invested leaves 1500 − 1000 = 500 for the bank.
        assertEquals("支付 (500.0 )元", invest.tvBankMoney.getText().toString());
        assertTrue(invest.tvRate.getText().toString().startsWith("预计收益 31.88元"));
        invest.cbBalance.setChecked(false);
        // With the balance switched off, the bank pays the full 1500.
        assertEquals("支付 (1500.0 )元", invest.tvBankMoney.getText().toString());
        invest.cbBalance.setChecked(true);
        invest.etMoney.setText("1000");
        // When the balance covers the amount exactly (1000 of 1000), no bank payment is shown and
        // needBankPay holds the string "0".
        assertEquals("无需支付", invest.tvBankMoney.getText().toString());
        assertEquals("0", invest.needBankPay);
        invest.etMoney.setText("");
        invest.cbBalance.setChecked(false);

        tap(invest.llCoupon);
        // The coupon list opens as an alert dialog, and its first item is the coupon added above.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("出借满1000送10元", invest.tvCoupon.getText().toString());
        assertEquals(7, invest.couponId);
    }

    @Test
    public void aProductInRoundOffOffersItsRewardForTheWholeRest() throws Exception {
        InvestActivity invest = open(102, "0");
        // Product 102 has only 300 left, so it offers its round-off reward for that sum and the
        // pay button names it.
        assertEquals("投 300.00元，拿扫尾奖励 10元现金", invest.tvRate.getText().toString());
        assertEquals("确认支付300.00元", invest.btPay.getText().toString());
        assertEquals(View.GONE, invest.cbBalance.getVisibility());
        assertEquals("无可用优惠券", invest.tvCoupon.getText().toString());
        assertFalse(invest.llCoupon.isEnabled());
        // Tapping the round-off text fills in the whole remaining amount.
        tap(invest.tvSaowei);
        assertEquals("300.00", invest.etMoney.getText().toString());
    }

    @Test
    public void theFirstInvestmentSetsTheTradePasswordEnteredTwiceThenInvests() throws Exception {
        InvestActivity invest = open(101, "1000");
        pay(invest, "500");
        // The user has no trade password yet, so the pad shows its set-password title instead of
        // the amount row.
        assertEquals(View.VISIBLE, invest.tradePwdPopUtils.ll_pwd_title.getVisibility());
        assertEquals(View.GONE, invest.tradePwdPopUtils.ll_invest_money.getVisibility());
        enter(invest, "123456");
        tap(invest.tradePwdPopUtils.iv_key_close);
        // Closing the pad with its close key clears the screen's pad flag, so pay can open the pad
        // again.
        assertFalse(invest.pwdPopShowing);
        pay(invest, "500");
        enter(invest, "123456");
        // The first entry is accepted and marked with a tick, and the pad then waits for the
        // confirmation.
        assertEquals("✔", invest.tradePwdPopUtils.tv_pwd1.getText().toString());
        enter(invest, "654321");
        assertEquals("您输入的确认密码和之前不一致", invest.tradePwdPopUtils.tv_tips.getText().toString());
        // After a mismatch, the pad still holds the first entry, and a matching confirmation both
        // saves the password and invests.
        enter(invest, "123456");
        waitFor(invest::isFinishing);
        assertTrue(ShadowToast.showedToast("交易密码设置成功"));
        assertEquals("出借成功", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", user(0).getString("tradePwd"));
        // The balance covered the whole 500, so 1000 − 500 = 500 remains.
        assertEquals(0, user(0).getBigDecimal("balance").compareTo(new BigDecimal(500)));
        // The product's remaining amount falls from 40000 to 39500.
        assertEquals(0, server.data.getJSONArray("products").getJSONObject(0).getBigDecimal("surplusAmount").compareTo(new BigDecimal(39500)));
        JSONArray investments = server.data.getJSONArray("investments");
        assertEquals(0, investments.getJSONObject(investments.size() - 1).getBigDecimal("income").compareTo(new BigDecimal("10.63")));
    }

    @Test
    public void afterwardsThePadShowsTheAmountRefusesAWrongPasswordAndLinksToTheForgotScreen() throws Exception {
        // With a trade password already stored, the pad checks the entry instead of setting one.
        user(0).put("tradePwd", "123456");
        InvestActivity invest = open(101, "1000");
        pay(invest, "500");
        assertEquals(View.VISIBLE, invest.tradePwdPopUtils.ll_invest_money.getVisibility());
        // The pad's amount row repeats the amount exactly as it was typed.
        assertEquals("500", invest.tradePwdPopUtils.tv_key_money.getText().toString());
        enter(invest, "000000");
        waitFor(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(invest.isFinishing());
        // After a wrong password, the balance stays at 1000 and the screen stays open.
        assertEquals(0, user(0).getBigDecimal("balance").compareTo(new BigDecimal(1000)));

        pay(invest, "500");
        tap(invest.tradePwdPopUtils.forget_pwd);
        assertFalse(invest.tradePwdPopUtils.popWindow.isShowing());
        Intent forgot = started(invest, ForgetPswActivity.class);
        // The forgot-password screen is told, with isFrom 1, which screen it came from.
        assertEquals(1, forgot.getIntExtra("isFrom", 0));
    }

    @Test
    public void aBalanceInCentsLeavesTheBankPartInCentsAndItsCodeIsSent() throws Exception {
        InvestActivity invest = open(101, "2750.40");
        tap(invest.etMoney);
        invest.etMoney.setText("3300");
        // 3300 − 2750.40 = 549.60. The bank part is shown without its trailing zero.
        assertEquals("支付 (549.6 )元", invest.tvBankMoney.getText().toString());
        tap(invest.smsCodeButton);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBankPartIsConfirmedByTheSmsCodeWithItsCountdown() throws Exception {
        user(0).put("tradePwd", "123456");
        // A zero balance makes the whole amount a bank payment, which needs an SMS code.
        InvestActivity invest = open(101, "0");
        tap(invest.etMoney);
        invest.etMoney.setText("500");
        assertEquals("支付 (500.0 )元", invest.tvBankMoney.getText().toString());
        tap(invest.smsCodeButton);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> invest.smsCodeButton.getText().toString().matches("\\d+ 秒"));
        assertFalse(invest.smsCodeButton.isEnabled());
        // The sent code is read from the server's cash-in order stored under the screen's
        // systemOrders key.
        String code = server.data.getJSONObject("cashInOrders").getJSONObject(invest.systemOrders).getString("code");

        // The code was requested for 500, so paying 600 with it must be refused further down.
        pay(invest, "600");
        enter(invest, "123456");
        Dialog sms = ShadowDialog.getLatestDialog();
        EditText smsCode = (EditText) sms.findViewById(R.id.et_sms);
        // A two-digit code is refused on the screen with a format message.
        smsCode.setText("12");
        tap(sms.findViewById(R.id.tv_sms_confirm));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        smsCode.setText(code);
        tap(sms.findViewById(R.id.tv_sms_confirm));
        // The correct code is still refused here, because the amount differs from the one the code
        // was requested for.
        assertEquals("出借金额前后不一致，请重新获取短信验证码", ShadowToast.getTextOfLatestToast());
        tap(sms.findViewById(R.id.iv_sms_close));
        assertFalse(sms.isShowing());

        pay(invest, "500");
        enter(invest, "123456");
        sms = ShadowDialog.getLatestDialog();
        ((EditText) sms.findViewById(R.id.et_sms)).setText(code);
        tap(sms.findViewById(R.id.tv_sms_confirm));
        waitFor(invest::isFinishing);
        assertEquals("出借成功", ShadowToast.getTextOfLatestToast());
        // The bank part is first put into the balance as a top-up and then spent, so the balance
        // ends at zero.
        assertEquals(0, user(0).getBigDecimal("balance").signum());
        JSONArray flows = server.data.getJSONArray("capitalFlows");
        // The second-to-last flow is that top-up, and the last flow takes the 500 out.
        assertEquals("充值", flows.getJSONObject(flows.size() - 2).getString("type"));
        assertEquals(0, flows.getJSONObject(flows.size() - 1).getBigDecimal("amount").compareTo(new BigDecimal(-500)));
    }
}
