/*
 * Shows an order's amount and goods name, loads the merchant's supported banks from the server,
 * and lets the user pick one and pay. onCreate reads the OrderModel from the launching intent,
 * wires the list, adapter and click handlers, then calls requestAppInfo, whose AppInfoCallback
 * fills the list. Submit maps the chosen bank code to a BankPayment and sends the order through
 * requestPayment; PayRequestCallback then hands the server's bank data to that payment. Cancels,
 * errors and results all end in defaultCallback, which relays them to the static activeCallback
 * and finishes the activity.
 */
package com.talvatia.pay.bank.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.bank.lib.adapter.BankListAdapter;
import com.talvatia.pay.bank.lib.callback.PayCallback;
import com.talvatia.pay.bank.lib.model.BankItem;
import com.talvatia.pay.bank.lib.model.OrderModel;
import com.talvatia.pay.bank.lib.payment.BankPayment;
import com.talvatia.pay.bank.lib.payment.abc.AbcPayment;
import com.talvatia.pay.bank.lib.payment.boc.BocPayment;
import com.talvatia.pay.bank.lib.payment.ccb.CcbPayment;
import com.talvatia.pay.bank.lib.payment.icbc.IcbcPayment;
import com.talvatia.pay.bank.lib.request.RequestFactory;

import java.text.DecimalFormat;

public class PayBankActivity extends Activity implements View.OnClickListener {

    /**
     * Static so a caller can set it before starting this activity; ActivityFinishCallback reads it
     * and nulls it after relaying a result.
     */
    public static PayCallback activeCallback;
    /**
     * Outcomes inside this screen, including cancels and server errors, go through this wrapper so
     * the caller is told and the activity closes.
     */
    PayCallback defaultCallback = new ActivityFinishCallback(
        this);
    private RelativeLayout backLayout;
    private Button submitButton;
    private ListView bankList;
    private TextView amountText;
    private TextView goodsText;
    TextView merchantText;
    BankListAdapter bankAdapter;
    private OrderModel orderModel;

    /**
     * The four arrays are parallel: index i in each describes the same bank, and AppInfoCallback
     * relies on that when it matches bankCodes and copies the names, tips and icons.
     */
    int[] bankIcons = new int[] { R.drawable.talvatia_icon_gh,
            R.drawable.talvatia_icon_nh, R.drawable.talvatia_icon_jh,
            R.drawable.talvatia_icon_zh };
    String[] bankNames = new String[] { "工银e支付", "农银快e付", "建行龙支付", "中国银行" };
    String[] bankTips = new String[] { "推荐工行手机银行用户使用",
            "推荐农行手机银行用户使用", "推荐建行手机银行用户使用",
            "推荐中行手机银行用户使用" };
    String[] bankCodes = new String[] { "0801020000", "0801030000", "0801050000", "0801040000"};

    private void requestAppInfo() {
        RequestFactory.create("app/info").addParam("mchnt_cd", orderModel.mchntCd).setHandler(new AppInfoCallback(
                this)).send();
    }

    private void requestPayment(BankPayment payment) {
        // Sends the order fields as they stand; issInsCd must already hold the chosen bank code,
        // which onClick sets just before calling this.
        RequestFactory.create("app/pay").addParam("back_notify_url", orderModel.backNotifyUrl).addParam("goods_name", orderModel.goodsName).addParam("iss_ins_cd", orderModel.issInsCd).addParam("mchnt_cd", orderModel.mchntCd).addParam("order_amt", orderModel.orderAmt).addParam("order_id", orderModel.orderId).addParam("client_type", orderModel.clientType+"").addParam("app_info", orderModel.appInfo).addParam("rem1", orderModel.rem1).addParam("rem2", orderModel.rem2).addParam("rem3", orderModel.rem3).addParam("ver", orderModel.ver).addParam("md5", orderModel.md5).setHandler(new PayRequestCallback(
                this, payment)).send();
    }

    @Override
    public void onBackPressed() {

        // Reports a user cancel with code -10, which also finishes the activity through
        // ActivityFinishCallback before the default back handling runs.
        if (defaultCallback != null) {
            defaultCallback.onFail("-10", "用户取消支付");
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.backRl:
            defaultCallback.onFail("-10", "用户取消支付");
            finish();
            break;
        case R.id.submitBtn:
            // Selection starts at -1 and changes only on a row tap, so submitting before any tap
            // shows a toast and sends nothing.
            if (bankAdapter.getSelectedIndex() < 0) {

                Toast.makeText(this, "请先选择银行", Toast.LENGTH_LONG).show();
                return;
            }

            BankItem selectedModel = (BankItem) bankAdapter.getItem(bankAdapter.getSelectedIndex());
            // Writing the code into the order makes requestPayment send it as iss_ins_cd.
            orderModel.issInsCd = selectedModel.code;
            BankPayment payment = null;

            // Each bank code picks its own payment handler; these codes are the same ones held in
            // bankCodes.
            if ("0801050000".equals(orderModel.issInsCd)) {
                payment = new CcbPayment();
            } else if ("0801020000".equals(orderModel.issInsCd)) {
                payment = new IcbcPayment();
            } else if ("0801040000".equals(orderModel.issInsCd)) {
                payment = new BocPayment();
            } else if ("0801030000".equals(orderModel.issInsCd)) {
                payment = new AbcPayment();
            }
            requestPayment(payment);
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvatia_act_pay_bank);
        // The launching intent must carry a Serializable OrderModel under "model", because
        // onCreate reads its fields right away.
        orderModel = (OrderModel) getIntent().getSerializableExtra("model");
        backLayout = (RelativeLayout) findViewById(R.id.backRl);
        goodsText = (TextView) findViewById(R.id.goodsTv);
        amountText = (TextView) findViewById(R.id.amtTv);
        merchantText = (TextView) findViewById(R.id.orgzTv);
        submitButton = (Button) findViewById(R.id.submitBtn);
        
        bankList = (ListView) findViewById(R.id.listView);
        bankAdapter = new BankListAdapter(this);
        bankList.setAdapter(bankAdapter);
        bankList.setOnItemClickListener(new BankItemClickListener(this));

        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // orderAmt is in cents: 1234 times 0.01 gives 12.34, which the two-decimal pattern shows
        // as "12.34".
        DecimalFormat df = new DecimalFormat("0.00");
        double cent = 0.01;
        double amt = orderModel.orderAmt * cent;
        amountText.setText(df.format(amt));

        // Names longer than 60 characters are cut to their first 60; the cut is stored back in
        // orderModel, so the payment request later sends the shortened name too.
        if(!TextUtils.isEmpty(orderModel.goodsName) && orderModel.goodsName.length()> 60){
             orderModel.goodsName = orderModel.goodsName.substring(0, 60);
        }
        goodsText.setText(orderModel.goodsName);

        // Loading runs last because AppInfoCallback writes to merchantText and bankAdapter, which
        // must already exist.
        requestAppInfo();
    }
}
