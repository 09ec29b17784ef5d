/*
 * Shows one product's terms and leads on to its details, its ranking and investing. initView reads
 * the extras and wires the clicks, and initData asks the server for the product.
 * ProductInfoCallback hands the answer to showProduct, which keeps it in info. The ranking and
 * investing screens are started for a result, and onActivityResult either goes on to invest or
 * reloads the product.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.ProductDetail;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.util.AmountFormatter;

/**
 * A product (the "pid" extra): its rate, months, the amount left and the least to invest, with its
 * details, its investor ranking and the way to invest. A presell plan ("is_presell_plan") that
 * starts later ("startDate") cannot be invested in yet.
 */
public class ProductActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 0 when the extra is missing; it is still sent to the server and passed on to the other
     * screens as is.
     */
    int pid;
    /**
     * Null until the first successful reply arrives; the ranking click waits for it.
     */
    ProductDetail.InfoBean info;
    TextView tvRate;
    TextView tvDeadline;
    TextView tvAmount;
    TextView btInvest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product;
    }

    @Override
    protected void initView() {
        pid = getIntent().getIntExtra("pid", 0);
        tvRate = (TextView) findViewById(R.id.tv_rate);
        tvDeadline = (TextView) findViewById(R.id.tv_deadline);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        btInvest = (TextView) findViewById(R.id.bt_invest);
        for (int id : new int[]{R.id.title_leftimageview, R.id.tv_detail, R.id.tv_scoreboard, R.id.bt_invest}) {
            findViewById(id).setOnClickListener(this);
        }
        long startDate = getIntent().getLongExtra("startDate", 0);
        // Both conditions must hold, so a plain product, or a presell plan whose start time has
        // passed, stays open to invest.
        if (getIntent().getBooleanExtra("is_presell_plan", false) && startDate > System.currentTimeMillis()) {
            btInvest.setEnabled(false);
            btInvest.setText(AmountFormatter.formatTime(startDate) + " 开售");
        }
    }

    @Override
    protected void initData() {
        HttpClient.request().url(InvestActivity.SERVER + "product/productDetail.dos").addParam("pid", pid + "")
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new ProductInfoCallback(this));
    }

    void showProduct(ProductDetail.InfoBean info) {
        this.info = info;
        ((TextView) findViewById(R.id.title_centertextview)).setText(info.getFullName());
        // The text shows the base rate and the activity rate added together, so 8 and 1.5 are
        // formatted as their sum, 9.5.
        tvRate.setText("年化收益 " + AmountFormatter.format(info.getRate() + info.getActivityRate()) + "%");
        tvDeadline.setText("期限 " + info.getDeadline() + "个月，" + info.getLeastaAmount() + "元起投");
        tvAmount.setText("剩余 " + AmountFormatter.format(info.getSurplusAmount()) + "元 / 总额 "
                + AmountFormatter.format(info.getAmount()) + "元");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, ProductDetailActivity.class).putExtra("pid", pid));
                break;
            case R.id.tv_scoreboard:
                // Without info the click does nothing, since the full name and the distribution
                // type come from the reply.
                if (info != null) {
                    startActivityForResult(new Intent(this, ScoreboardActivity.class).putExtra("pid", pid)
                            .putExtra("fullName", info.getFullName())
                            .putExtra("distributionType", info.getDistributionType()), 2);
                }
                break;
            case R.id.bt_invest:
                // An empty or missing uid means no one is logged in, so the login screen opens and
                // the product screen stays.
                if (LocalApplication.sharedPreferences.getString("uid", "").isEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Request code 1: any OK result from this screen reloads the product, so the
                    // amount left is current.
                    startActivityForResult(new Intent(this, InvestActivity.class).putExtra("pid", pid), 1);
                }
                break;
        }
    }

    /** A row picked on the ranking leads on to investing; a done investment shows what is left now. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 with OK replays the invest click, so the login check there runs again before
        // investing.
        if (resultCode == RESULT_OK && requestCode == 2) {
            onClick(btInvest);
        } else if (resultCode == RESULT_OK) {
            // Any other OK result, here from code 1, reloads the product from the server.
            initData();
        }
    }
}
