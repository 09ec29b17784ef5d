/*
 * Collects what a card claim needs: the user's address, the card company from two toggle views,
 * and a package picked on OilCardBuyPackageActivity. The address list loads on open and again
 * after the address screens return. Address and package choices come back through
 * onActivityResult, keyed by the REQUEST_ codes. Each server response goes to a callback that
 * receives this activity, and the submit check is handled by OilCardBuyCheckCallback.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.bean.OilCardBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AddressManageActivity;

/**
 * 领取油卡: a new card of either company, sent to the user's address with a monthly package bought
 * for it. The server's limits (3 cards in all, one a day) are checked before the pay screen opens.
 */
public class OilCardBuyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These request codes tell onActivityResult which screen returned.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_ADD_ADDRESS = 2;
    private static final int REQUEST_PACKAGE = 3;
    String uid;
    AddressBean selectedAddress;
    /** The card to claim: id and type 1 中国石化 or 2 中国石油. */
    OilCardBean selectedOilCard = new OilCardBean(1, "", 0, 0, 0, 1, 0);
    /**
     * The company of the card is 1 by default, matching the first toggle that initView selects.
     * Each toggle click keeps it in step with selectedOilCard.
     */
    int cardType = 1;
    /**
     * The package fields stay 0 until the package screen returns RESULT_OK. selectedPackageId is
     * then sent back to that screen as "pid" when it is opened again.
     */
    int selectedPackageId;
    double amount;
    int monthMoney;
    int selectedCouponId;
    ImageButton ibAddAddress;
    RelativeLayout rlAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView[] cardViews;
    TextView tvPackage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_card_buy;
    }

    @Override
    protected void initView() {
        // An absent uid becomes the empty string, which is sent as is in both requests here.
        uid = LocalApplication.sharedPreferences.getString("uid", "");
        ((TextView) findViewById(R.id.title_centertextview)).setText("领取油卡");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        ibAddAddress = (ImageButton) findViewById(R.id.ib_add_address);
        rlAddress = (RelativeLayout) findViewById(R.id.rl_address);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPackage = (TextView) findViewById(R.id.tv_package);
        cardViews = new TextView[]{(TextView) findViewById(R.id.tv_sinopec), (TextView) findViewById(R.id.tv_petrochina)};
        cardViews[0].setSelected(true);
        // One listener, this activity's onClick, serves all six views and tells them apart by id.
        for (View view : new View[]{ibAddAddress, rlAddress, cardViews[0], cardViews[1], findViewById(R.id.ll_package),
                findViewById(R.id.bt_submit)}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "");
        // Loads the user's address list, and OilCardBuyAddressCallback gets the response together
        // with this activity. initData also runs again whenever the add-address screen returns.
        HttpClient.request().url("https://m.fuelshop.example/member/addressList.dos").addParam("uid", uid)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                .execute(new OilCardBuyAddressCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.ib_add_address:
                startActivityForResult(new Intent(this, AddAddressXiaoyyActivity.class), REQUEST_ADD_ADDRESS);
                break;
            case R.id.rl_address:
                startActivityForResult(new Intent(this, AddressManageActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.tv_sinopec:
            case R.id.tv_petrochina:
                // The clicked id picks the company: the first toggle gives 1, the second gives 2.
                // The card is rebuilt with that type, and the two views swap their selected
                // states.
                cardType = v.getId() == R.id.tv_sinopec ? 1 : 2;
                selectedOilCard = new OilCardBean(cardType, "", 0, 0, 0, cardType, 0);
                cardViews[0].setSelected(cardType == 1);
                cardViews[1].setSelected(cardType == 2);
                break;
            case R.id.ll_package:
                startActivityForResult(new Intent(this, OilCardBuyPackageActivity.class).putExtra("pid", selectedPackageId),
                        REQUEST_PACKAGE);
                break;
            case R.id.bt_submit:
                // With no address yet, submit opens the add-address screen instead of checking.
                // Its return reloads the list through initData.
                if (selectedAddress == null) {
                    startActivityForResult(new Intent(this, AddAddressXiaoyyActivity.class), REQUEST_ADD_ADDRESS);
                    return;
                }
                showLoading("加载中...", true, "");
                // Asks the server whether this user may claim a card, and OilCardBuyCheckCallback
                // handles the answer with this activity.
                HttpClient.request().url("https://m.fuelcard.example/member/checkBuyFuelCard.dos").addParam("uid", uid)
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                        .execute(new OilCardBuyCheckCallback(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add-address screen reloads the address list, whatever its result
        // code.
        if (requestCode == REQUEST_ADD_ADDRESS) {
            initData();
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_ADDRESS) {
            showLoading("加载中...", true, "");
            // After a pick in the address manager, the list is fetched again. The picked
            // "position" (0 if absent) goes to OilCardBuySelectAddressCallback.
            HttpClient.request().url("https://m.fuelshop.example/member/addressList.dos").addParam("uid", uid)
                    .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build()
                    .execute(new OilCardBuySelectAddressCallback(this, data.getIntExtra("position", 0)));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PACKAGE) {
            // Copies the package screen's choice. An extra that is absent reads as 0.
            selectedPackageId = data.getIntExtra("pid", 0);
            amount = data.getDoubleExtra("amount", 0);
            monthMoney = data.getIntExtra("monthMoney", 0);
            selectedCouponId = data.getIntExtra("fid", 0);
            tvPackage.setText(data.getStringExtra("name"));
        }
    }
}
