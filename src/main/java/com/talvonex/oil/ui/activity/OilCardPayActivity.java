/*
 * Reads the order from its intent extras, loads the balance through BalanceDetailCallback, and
 * lets the user pick one way to pay before confirmPay starts it. A balance payment goes through a
 * confirm dialog whose callback depends on whether a phone number came with the order. Alipay runs
 * PayTaskRunnable on a new thread, and UnionPay starts its plugin, offering an install when the
 * plugin is missing. The last three methods each open a dialog whose callback gets this activity.
 */
package com.talvonex.oil.ui.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.AmountFormatter;
import com.unionpay.UPPayAssistEx;

/**
 * 支付: pays an order of the top-up screens (an oil card top-up or package, a claimed card, or a
 * phone number's top-up when "number" is given) from the balance, by Alipay or by UnionPay.
 */
public class OilCardPayActivity extends BaseActivity implements View.OnClickListener {
    SharedPreferences preferences;
    String uid;
    String userId;
    String fuelCardId;
    int productId;
    String number;
    int fid;
    int couponId;
    /** A claimed card's address and company (1 中国石化, 2 中国石油); 0 for the other orders. */
    int addressId;
    int cardType;
    int productType;
    int rechargeType;
    double payAmount;
    double payDetail;
    double originalAmount;
    double customAmount;
    boolean useCustomAmount;
    double balance;
    double surplusAmount;
    double deductAmount;
    int balanceMode;
    /** 4 balance, 1 Alipay, 3 UnionPay; 0 until one is chosen. */
    int payMethod;
    boolean mixedPay;
    boolean isDialogShown;
    String investId;
    TextView tvBalance;
    TextView tvSurplusAmount;
    LinearLayout llBalance;
    CheckBox cbBalance;
    CheckBox tvBankMoney;
    CheckBox cbAlibaba;
    CheckBox cbWeixin;
    final Handler payHandler = new PayResultHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_pay;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        uid = getIntent().getStringExtra("uid");
        userId = uid;
        fuelCardId = getIntent().getStringExtra("fuelCardId");
        // A missing card id becomes the empty string, so later string use does not meet null.
        if (fuelCardId == null) {
            fuelCardId = "";
        }
        // number stays null unless the caller passes one, and confirmPay picks the balance
        // dialog's callback on it.
        number = getIntent().getStringExtra("number");
        productId = getIntent().getIntExtra("pid", 0);
        fid = getIntent().getIntExtra("fid", 0);
        // couponId starts equal to fid, just as userId copies uid.
        couponId = fid;
        addressId = getIntent().getIntExtra("addressid", 0);
        cardType = getIntent().getIntExtra("cardType", 0);
        productType = getIntent().getIntExtra("activitytype", 0);
        rechargeType = getIntent().getIntExtra("rechargeType", 0);
        payAmount = getIntent().getDoubleExtra("amount", 0);
        payDetail = payAmount;
        // "money" is read as an int extra and widened to double.
        originalAmount = getIntent().getIntExtra("money", 0);
        ((TextView) findViewById(R.id.title_centertextview)).setText("支付");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_pay_amount)).setText("¥" + AmountFormatter.format(payAmount));
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvSurplusAmount = (TextView) findViewById(R.id.tv_surplus_amount);
        llBalance = (LinearLayout) findViewById(R.id.ll_balance);
        cbBalance = (CheckBox) findViewById(R.id.cb_balance);
        tvBankMoney = (CheckBox) findViewById(R.id.cb_unionpay);
        cbAlibaba = (CheckBox) findViewById(R.id.cb_alipay);
        cbWeixin = (CheckBox) findViewById(R.id.cb_weixin);
        llBalance.setOnClickListener(this);
        tvBankMoney.setOnClickListener(this);
        cbAlibaba.setOnClickListener(this);
        findViewById(R.id.bt_confirm_pay).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The balance is asked for with the uid saved in preferences, not with the uid extra.
        HttpClient.request().url("https://m.fuelapp.example/member/myBalance.dos")
                .addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new BalanceDetailCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.ll_balance:
                // The whole balance row, not just its box, picks method 4.
                choosePayMethod(4, cbBalance);
                break;
            case R.id.cb_alipay:
                choosePayMethod(1, cbAlibaba);
                break;
            case R.id.cb_unionpay:
                choosePayMethod(3, tvBankMoney);
                break;
            case R.id.bt_confirm_pay:
                confirmPay();
                break;
        }
    }

    /**
     * Makes the four boxes act as one choice: only the chosen box ends up checked. For example,
     * tapping Alipay after balance sets payMethod 1 and clears the balance box.
     */
    private void choosePayMethod(int method, CheckBox chosen) {
        payMethod = method;
        for (CheckBox box : new CheckBox[]{cbBalance, tvBankMoney, cbAlibaba, cbWeixin}) {
            box.setChecked(box == chosen);
        }
    }

    /** Pays the order the chosen way; a balance payment is confirmed in a dialog first. */
    void confirmPay() {
        if (payMethod == 4) {
            // With no number, the order goes to PayConfirmDialogCallback; otherwise it goes to
            // ShopPayConfirmDialogCallback.
            DialogMaker.showRedSureDialog(this, "余额支付", "确认支付¥" + AmountFormatter.format(payAmount), "取消", "确定",
                    number == null ? new PayConfirmDialogCallback(this) : new ShopPayConfirmDialogCallback(this), "");
        } else if (payMethod == 1) {
            // The Alipay task runs off the main thread. Its order string carries the product id
            // and the formatted surplusAmount.
            new Thread(new PayTaskRunnable(this, "pid=" + productId + "&total_amount=" + AmountFormatter.format(surplusAmount))).start();
        } else if (payMethod == 3) {
            // Only the PLUGIN_NOT_FOUND result is handled here, by offering an install through
            // InstallUnionPayListener.
            if (UPPayAssistEx.startPay(this, null, null, "pid=" + productId, "00") == UPPayAssistEx.PLUGIN_NOT_FOUND) {
                new AlertDialog.Builder(this).setTitle("提示").setMessage("完成支付需要安装银联支付控件，是否安装？")
                        .setPositiveButton("确定", new InstallUnionPayListener(this))
                        .setNegativeButton("取消", new DismissDialogListener(this)).show();
            }
        } else {
            // payMethod 0 means nothing has been chosen yet, so only a toast is shown.
            ToastMaker.showShortToast("请选择支付方式");
        }
    }

    /** An Alipay payment left unpaid: offers to pay again. */
    void onPayCancelled() {
        DialogMaker.showDialog(this, "支付取消", "订单未支付，是否重新支付？", new String[]{"重新支付"}, true,
                new PayCancelDialogCallback(this), null);
    }

    /** The order cannot be paid as it is (code 1004): says why; leaving the dialog leaves the screen. */
    void showPhoneErrorTipDialog(String errorMsg, String msg) {
        DialogMaker.showDialog(this, errorMsg, msg, new String[]{"知道了"}, true, new PayDialogCallback(this), null);
    }

    /** The number cannot be topped up this way (code 1004): offers the oil card packages instead. */
    void showErrorDialog(String errorMsg, String msg) {
        // Marks that the error dialog is up, and nothing in this class clears the flag.
        isDialogShown = true;
        DialogMaker.showDialog(this, errorMsg, msg, new String[]{"去看看"}, true, new GoToPackageCallback(this), null);
    }
}
