/*
 * Drives the bank payment library end to end under Robolectric. open() starts the library from a
 * plain caller activity, then builds the pay screen from the intent it fired; the tests read the
 * order, the amount and the banks the gateway lists, choose a bank, submit, and check what the
 * caller's PayCallback heard through Heard. BankApps records the order handed to each bank app
 * and, after payNext, answers paid. Cancels report code -10; gateway refusals report the gateway's
 * code, and an unreadable or missing answer reports 7777.
 */
package com.talvatia.pay.bank.lib;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.activity.PayBankActivity;
import com.talvatia.pay.bank.lib.callback.PayCallback;
import com.talvatia.pay.bank.lib.model.OrderModel;
import com.talvatia.pay.bank.lib.net.HttpClient;
import com.talvonex.oil.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.bank.BankApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order through the bank payment library, against the stand-in gateway and bank apps. */
public class PayBankTest extends AppTestBase {
    /**
     * Merchant and bank codes known to the server's gateway data; the bank codes are also the keys
     * BankApps records handed orders under.
     */
    static final String MERCHANT = "0002900F0345178";
    static final String ICBC = "0801020000";
    static final String CCB = "0801050000";

    /** What the caller's PayCallback heard. */
    static class Heard implements PayCallback {
        /**
         * completed is set only by onComplete; code and msg stay null until onFail, which is why
         * tests wait on code != null.
         */
        boolean completed;
        String code;
        String msg;

        @Override
        public void onComplete() {
            completed = true;
        }

        @Override
        public void onFail(String code, String errMsg) {
            this.code = code;
            this.msg = errMsg;
        }
    }

    @Before
    public void pointAtGateway() {
        // The library's own HttpClient reads this property; JUnit runs AppTestBase's @Before
        // first, so server is already started here.
        System.setProperty(HttpClient.SERVER_PROPERTY, server.url());
    }

    /**
     * A valid order for the merchant: orderAmt 1234 is shown on screen as 12.34, and appInfo is
     * the merchant code followed by 01.
     */
    static OrderModel order(String merchant) {
        OrderModel model = new OrderModel();
        model.backNotifyUrl = "https://m.fuelapp.example/pay/notify";
        model.goodsName = "油卡充值";
        model.mchntCd = merchant;
        model.orderAmt = 1234L;
        model.orderId = "P20240001";
        model.appInfo = merchant + "01";
        model.md5 = "0f3c";
        return model;
    }

    /** Starts the library from a screen of the caller as the app does, and opens its pay screen. */
    static PayBankActivity open(OrderModel model, Heard heard) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PayBank.setProduction(true);
        PayBank.pay(caller, model, heard);
        // pay() only fires an intent, which Robolectric does not launch, so the pay screen is
        // built from that same intent to get its extras and lifecycle.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(PayBankActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PayBankActivity.class, started).setup().get();
    }

    static ListView banksShown(PayBankActivity pay, int count) throws Exception {
        ListView list = (ListView) pay.findViewById(R.id.listView);
        // Rows appear only after the gateway's bank list arrives, so this waits for count rows
        // instead of checking at once.
        waitFor(() -> list.getChildCount() == count);
        return list;
    }

    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void payingShowsTheOrderAndTheGatewaysBanksAndHandsTheOrderToTheChosenBank() throws Exception {
        OrderModel model = order(MERCHANT);
        // The name is 12 + 50 = 62 characters long; the screen is expected to show only its first
        // 60.
        model.goodsName = "中石化加油卡充值一千元-" + new String(new char[50]).replace('\0', '油');
        Heard heard = new Heard();
        PayBankActivity pay = open(model, heard);

        assertEquals(model.goodsName.substring(0, 60), text(pay.getWindow().getDecorView(), R.id.goodsTv));
        assertEquals("12.34", text(pay.getWindow().getDecorView(), R.id.amtTv));
        // The organisation name is checked only once the list has filled.
        ListView list = banksShown(pay, 3);
        assertEquals("加油科技有限公司", text(pay.getWindow().getDecorView(), R.id.orgzTv));
        // The gateway lists BOC, ICBC, CCB and an unknown code; the screen keeps its own order.
        assertEquals("工银e支付", text(list.getChildAt(0), R.id.tv1));
        assertEquals("建行龙支付", text(list.getChildAt(1), R.id.tv1));
        assertEquals("中国银行", text(list.getChildAt(2), R.id.tv1));

        // With no bank chosen, submitting only toasts to choose a bank first, and no order reaches
        // the CCB app.
        tap(pay.findViewById(R.id.submitBtn));
        assertEquals("请先选择银行", ShadowToast.getTextOfLatestToast());
        assertNull(BankApps.lastOrder(CCB));

        // performItemClick with position 1 and id 1 chooses the second row, CCB.
        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(pay.findViewById(R.id.submitBtn));
        waitFor(() -> heard.code != null);
        // Without payNext the CCB app does not answer paid, so the caller hears UNPAID through
        // onFail and never onComplete.
        assertEquals("UNPAID", heard.code);
        assertEquals("订单未支付", heard.msg);
        assertFalse(heard.completed);
        String handed = BankApps.lastOrder(CCB);
        // The handed order carries the id and amount as key=value pairs; the assertion message is
        // the whole handed text.
        assertTrue(handed, handed.contains("order_id=P20240001") && handed.contains("order_amt=1234"));
        assertTrue(pay.isFinishing());
        // Once the result is delivered, the library's static callback is cleared.
        assertNull(PayBankActivity.activeCallback);
    }

    @Test
    public void aBankThatAnswersPaidCompletesThePayment() throws Exception {
        // payNext makes the ICBC app answer paid for its next order; ICBC is the first row.
        BankApps.payNext(ICBC);
        Heard heard = new Heard();
        PayBankActivity pay = open(order(MERCHANT), heard);
        ListView list = banksShown(pay, 3);
        list.performItemClick(list.getChildAt(0), 0, 0);
        tap(pay.findViewById(R.id.submitBtn));
        waitFor(() -> heard.completed);
        // Success comes only through onComplete, so code stays null.
        assertNull(heard.code);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void theBackControlOrTheBackKeyCancels() throws Exception {
        Heard control = new Heard();
        PayBankActivity pay = open(order(MERCHANT), control);
        tap(pay.findViewById(R.id.backRl));
        assertEquals("-10", control.code);
        assertEquals("用户取消支付", control.msg);
        assertTrue(pay.isFinishing());
        assertNull(PayBankActivity.activeCallback);

        // The back key is tried on a fresh screen and Heard, as the first screen is already
        // finishing.
        Heard key = new Heard();
        PayBankActivity again = open(order(MERCHANT), key);
        // Activity acts on back at the key-up that follows a tracked key-down, so both events are
        // sent.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("-10", key.code);
        assertEquals("用户取消支付", key.msg);
        assertTrue(again.isFinishing());
        assertNull(PayBankActivity.activeCallback);
    }

    @Test
    public void gatewayRefusalsAndMissingAnswersFailWithTheirCodes() throws Exception {
        Heard unknown = new Heard();
        // The gateway does not know this merchant; the failure arrives with no tap, from the
        // request the screen makes as it opens.
        PayBankActivity pay = open(order("0009999F0000000"), unknown);
        waitFor(() -> unknown.code != null);
        assertEquals("1001", unknown.code);
        assertEquals("商户不存在", unknown.msg);
        assertTrue(pay.isFinishing());

        // The merchant stops taking CCB between the bank list and the pay request.
        Heard refused = new Heard();
        PayBankActivity refusing = open(order(MERCHANT), refused);
        ListView list = banksShown(refusing, 3);
        // Editing server.data changes what later requests see, so the pay request, not the
        // listing, answers 1002.
        server.data.getJSONObject("payGateway").getJSONObject(MERCHANT).getJSONArray("bank_list").remove(CCB);
        list.performItemClick(list.getChildAt(1), 1, 1);
        tap(refusing.findViewById(R.id.submitBtn));
        waitFor(() -> refused.code != null);
        assertEquals("1002", refused.code);
        assertEquals("商户不支持该银行", refused.msg);

        // An empty body from /app/info fails with 7777, the same code as a server that does not
        // answer at all.
        server.route("/app/info", p -> new byte[0]);
        Heard empty = new Heard();
        open(order(MERCHANT), empty);
        waitFor(() -> empty.code != null);
        assertEquals("7777", empty.code);

        // With the server stopped the connection fails, and the screen still finishes.
        server.stop();
        Heard none = new Heard();
        PayBankActivity offline = open(order(MERCHANT), none);
        waitFor(() -> none.code != null);
        assertEquals("7777", none.code);
        assertTrue(offline.isFinishing());
    }
}
