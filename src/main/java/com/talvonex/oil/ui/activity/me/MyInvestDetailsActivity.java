/*
 * Loads one investment by id when the screen starts and fills the text views through showInvest,
 * which the request's callback reaches through this activity. The investment is kept in invest so
 * the product links can read its product id. The agreement link needs only the id from the intent.
 * The type extra only chooses the status suffix added to the name.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.MyInvestmentBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.activity.ProductActivity;
import com.talvonex.oil.ui.activity.ProductDetailActivity;
import com.talvonex.oil.ui.activity.WebViewActivity;
import com.talvonex.oil.util.AmountFormatter;

/**
 * 出借详情: one investment of the user (the "investId" extra): product, amount, rate, income and
 * when it was made, with links to the product, its details and the investment's agreement.
 */
public class MyInvestDetailsActivity extends BaseActivity {
    TextView titleCentertextview;
    TextView tvName;
    TextView tvAmount;
    TextView tvRate;
    TextView tvIncome;
    TextView tvInvestTime;
    /**
     * 0 when the extra is missing; it is then sent as the string "0".
     */
    int investId;
    /**
     * 1, the default, labels the investment as held; any other value labels it as repaid.
     */
    int type;
    /**
     * Null until showInvest runs; only the product links read it.
     */
    MyInvestmentBean invest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invest_details;
    }

    @Override
    protected void initView() {
        investId = getIntent().getIntExtra("investId", 0);
        type = getIntent().getIntExtra("type", 1);
        titleCentertextview.setText("出借详情");
    }

    @Override
    protected void initData() {
        HttpClient.request().url("https://m.fuelapp.example/trade/myInvestDetail.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("investId", investId + "").addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                .build().execute(new InvestDetailCallback(this));
    }

    void showInvest(MyInvestmentBean invest) {
        this.invest = invest;
        // For example, full name "A" with type 2 becomes "A（已回款）".
        tvName.setText(invest.getFullName() + (type == 1 ? "（持有中）" : "（已回款）"));
        tvAmount.setText("出借金额 " + AmountFormatter.format(invest.getAmount()) + "元");
        // Rate and term share one line: the formatted rate, a percent sign, then the term in
        // months.
        tvRate.setText("年化收益 " + AmountFormatter.format(invest.getRate()) + "%，期限" + invest.getDeadline() + "个月");
        tvIncome.setText("收益 " + AmountFormatter.format(invest.getIncome()) + "元");
        tvInvestTime.setText("出借时间 " + AmountFormatter.formatTime(invest.getInvestTime()));
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_product:
                // Both product screens get the loaded investment's product id under the key "pid".
                startActivity(new Intent(this, ProductActivity.class).putExtra("pid", invest.getPid()));
                break;
            case R.id.tv_product_detail:
                startActivity(new Intent(this, ProductDetailActivity.class).putExtra("pid", invest.getPid()));
                break;
            case R.id.tv_agreement:
                // The agreement page is titled 出借协议 and addressed by investId, not by the loaded
                // bean.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("TITLE", "出借协议")
                        .putExtra("URL", "https://m.fuelapp.example/investAgreement?investId=" + investId + "&app=true"));
                break;
        }
    }
}
