/*
 * Shows one card by fetching the user's whole card list and letting OilCardDetailsCallback pick
 * the card whose id matches fuelCardId. request adds the uid, app version and channel parameters
 * that the list and delete calls share, so each call adds only its own parameters.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.ui.activity.BaseActivity;

/** 油卡详情: one card of the user ("uid", "fuelCardId"), with its delete button. */
public class OilCardDetailsActivity extends BaseActivity {
    String uid;
    int fuelCardId;
    TextView tvCardType;
    TextView tvCardNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_details;
    }

    @Override
    protected void initView() {
        // Taken from the intent, not from shared preferences as the list screen does.
        uid = getIntent().getStringExtra("uid");
        // 0 when the extra is missing, which then matches only a card whose id is 0.
        fuelCardId = getIntent().getIntExtra("fuelCardId", 0);
        ((TextView) findViewById(R.id.title_centertextview)).setText("油卡详情");
        findViewById(R.id.title_leftimageview).setOnClickListener(new OilCardDetailsCloseListener(this));
        findViewById(R.id.bt_delete).setOnClickListener(new OilCardDetailsDeleteListener(this));
        tvCardType = (TextView) findViewById(R.id.tv_card_type);
        tvCardNum = (TextView) findViewById(R.id.tv_card_num);
    }

    @Override
    protected void initData() {
        // No loading dialog is shown here; only the delete shows one.
        request("https://m.fuelcard.example/member/myFuelCard.dos").build().execute(new OilCardDetailsCallback(this));
    }

    /**
     * Takes the id as an argument instead of reading the field, so the caller chooses which card
     * is deleted.
     */
    void deleteOilCard(int fuelCardId) {
        showLoading("删除中...", true, "");
        request("https://m.fuelcard.example/member/deleteFuelCard.dos").addParam("fuelCardId", fuelCardId + "").build()
                .execute(new OilCardDetailsDeleteResultHandler(this));
    }

    private HttpRequestBuilder request(String url) {
        return HttpClient.request().url(url).addParam("uid", uid).addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2");
    }
}
