/*
 * Shows the user's asset totals. The text views are filled by
 * AssetsAnalysisXiaoyyActivity_ViewBinding. initData requests the investment summary with the
 * saved uid, and AssetsAnalysisCallback writes the four amounts into tvTotalAssets, tvBalance,
 * tvPrincipal and tvIncome. onViewClicked closes the screen or opens the investments.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;

/**
 * 资产分析: the user's assets, the balance and the principal still invested, with their total and
 * the income received; it leads on to the investments.
 */
public class AssetsAnalysisXiaoyyActivity extends BaseActivity {
    TextView titleCentertextview;
    TextView tvTotalAssets;
    TextView tvBalance;
    TextView tvPrincipal;
    TextView tvIncome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assets_analysis;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("资产分析");
    }

    @Override
    protected void initData() {
        // The uid is "" when none is saved; the reply is handled by AssetsAnalysisCallback.
        HttpClient.request().url("https://m.fuelapp.example/trade/myInvestment.dos")
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new AssetsAnalysisCallback(this));
    }

    /**
     * Reached from the back arrow and from tv_my_invest; any view other than back opens
     * MyInvestmentActivity.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.title_leftimageview) {
            finish();
        } else {
            startActivity(new Intent(this, MyInvestmentActivity.class));
        }
    }
}
