package com.talvonex.oil.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talvonex.oil.AppTestBase;
import com.talvonex.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying a top-up: from the balance, by Alipay's stand-in (unpaid) and by UnionPay (not installed). */
public class OilCardPayTest extends AppTestBase {
    /**
     * Sets the balance before login, then opens pay for a 500 package priced at 490.
     */
    private OilCardPayActivity open(String balance) throws Exception {
        user(0).put("balance", new BigDecimal(balance));
        logIn("10001");
        OilCardPayActivity pay = Robolectric.buildActivity(OilCardPayActivity.class, new Intent()
                .putExtra("uid", "10001").putExtra("fuelCardId", "1").putExtra("amount", 490.0).putExtra("pid", 1)
                .putExtra("money", 500).putExtra("activitytype", 1)).setup().get();
        waitFor(() -> pay.tvSurplusAmount.length() > 0);
        return pay;
    }

    @Test
    public void aBalancePaymentRecordsTheOrderAndItsResultScreenCloses() throws Exception {
        OilCardPayActivity pay = open("1000");
        // The balance of 1000 covers 490, so nothing is left to pay.
        assertEquals("¥0.00", pay.tvSurplusAmount.getText().toString());
        tap(pay.findViewById(R.id.bt_confirm_pay));
        confirm();
        // The loading dialog, which has no title, comes first.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title) != null
                && "支付成功".equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title))));
        // 1000 − 490 = 510.
        assertEquals(0, new BigDecimal("510.00").compareTo(user(0).getBigDecimal("balance")));
        JSONArray orders = server.data.getJSONArray("oilOrders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals(1, order.getIntValue("type"));
        assertEquals(0, new BigDecimal("490.00").compareTo(order.getBigDecimal("payAmount")));

        Dialog success = ShadowDialog.getLatestDialog();
        tap(success.findViewById(R.id.btn_dialog_0));
        assertTrue(pay.isFinishing());
        // The result screen is told the new order's id.
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(order.getString("id"), result.getStringExtra("investId"));
        PayResultActivity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        tap(shown.findViewById(R.id.bt_finish));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void tooLittleBalanceIsRefusedAlipayAnswersUnpaidAndUnionPayAsksToInstall() throws Exception {
        OilCardPayActivity pay = open("100");
        // 490 − 100 = 390 still to pay.
        assertEquals("¥390.00", pay.tvSurplusAmount.getText().toString());
        tap(pay.llBalance);
        tap(pay.findViewById(R.id.bt_confirm_pay));
        confirm();
        // The balance of 100 can't cover 490.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));

        tap(pay.cbAlibaba);
        tap(pay.findViewById(R.id.bt_confirm_pay));
        waitFor(() -> "订单支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付取消", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)));

        tap(pay.tvBankMoney);
        tap(pay.findViewById(R.id.bt_confirm_pay));
        assertEquals("完成支付需要安装银联支付控件，是否安装？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // None of the three attempts touched the balance.
        assertEquals(0, new BigDecimal(100).compareTo(user(0).getBigDecimal("balance")));
    }
}
