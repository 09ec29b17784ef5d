/*
 * Confirms one order for the SKU chosen on the details screen: the goods, price, quantity and
 * stock cap come from the intent, and the address comes from the member's address list. initData
 * loads that list through MallOrderAddressListCallback. After the address picker or the
 * add-address screen returns, onActivityResult loads it again with the callback that fits. Minus
 * and plus keep quantity in range, updateQuantity shows it with the total, and submit reads it
 * once more before MallOrderSubmitCallback handles the reply.
 */
package com.talvonex.oil.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.me.AddAddressXiaoyyActivity;
import com.talvonex.oil.ui.activity.me.AddressManageActivity;
import com.talvonex.oil.util.AmountFormatter;

/**
 * 确认订单: the chosen goods and SKU, the delivery address (the default one, one picked from the
 * address list, or the row to add one) and the quantity within 1..the SKU's stock, with the total;
 * submitting places the order.
 */
public class MallOrderSureActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which screen returned.
     */
    static final int PICK_ADDRESS = 1;
    static final int ADD_ADDRESS = 2;
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    View llAddAddress;
    View rlAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ImageView ivGoods;
    TextView tvGoodsName;
    TextView tvGoodsPrice;
    EditText etSkuQuantityInput;
    TextView tvTotal;
    SharedPreferences preferences;
    /**
     * Null until an address callback sets one; submit then sends an empty addressId.
     */
    AddressBean selectedAddress;
    /**
     * Long, so price * quantity is worked out in long arithmetic.
     */
    long price;
    int quantity;
    /**
     * Defaults to 1 when the extra is missing, which caps the quantity at 1.
     */
    int maxQuantity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_sure;
    }

    @Override
    protected void initView() {
        preferences = LocalApplication.sharedPreferences;
        titleCentertextview.setText("确认订单");
        titleLeftimageview.setOnClickListener(new MallOrderSureBackClickListener(this));
        etSkuQuantityInput.setOnEditorActionListener(new MallOrderSureQuantityEditorListener(this));
        Glide.with(this).load(getIntent().getStringExtra("image")).centerCrop().into(ivGoods);
        tvGoodsName.setText(getIntent().getStringExtra("name"));
        price = getIntent().getLongExtra("price", 0);
        tvGoodsPrice.setText("￥" + AmountFormatter.format(price));
        quantity = getIntent().getIntExtra("quantity", 1);
        maxQuantity = getIntent().getIntExtra("maxQuantity", 1);
        // Shows the quantity and total from the intent before any click.
        updateQuantity();
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "addressList");
        addressList().execute(new MallOrderAddressListCallback(this));
    }

    /**
     * Builds, without executing, the address list request that initData and onActivityResult run
     * with different callbacks.
     */
    private HttpRequestBuilder addressList() {
        return HttpClient.request().url("https://m.fuelshop.example/member/addressList.dos")
                .addParam("uid", preferences.getString("uid", ""))
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2").build();
    }

    /** Shows the quantity and the total it costs. */
    void updateQuantity() {
        etSkuQuantityInput.setText(quantity + "");
        // Moves the cursor to the end of the text just set.
        etSkuQuantityInput.setSelection(etSkuQuantityInput.length());
        // For example, price 1999 and quantity 3 give 5997, which AmountFormatter formats.
        tvTotal.setText("合计：￥" + AmountFormatter.format(price * quantity));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_address:
                startActivityForResult(new Intent(this, AddAddressXiaoyyActivity.class), ADD_ADDRESS);
                break;
            case R.id.rl_address:
                startActivityForResult(new Intent(this, AddressManageActivity.class), PICK_ADDRESS);
                break;
            case R.id.tv_minus:
                // Never below 1: at 1, minus leaves it at 1.
                quantity = Math.max(1, quantity - 1);
                updateQuantity();
                break;
            case R.id.tv_plus:
                // Never above maxQuantity: with a stock of 3, plus at 3 leaves it at 3.
                quantity = Math.min(maxQuantity, quantity + 1);
                updateQuantity();
                break;
            case R.id.tv_submit:
                // Runs the quantity box's editor listener as if Done were pressed, before quantity
                // is read for the request.
                new MallOrderSureQuantityEditorListener(this).onEditorAction(etSkuQuantityInput, EditorInfo.IME_ACTION_DONE, null);
                showLoading("提交中...", true, "submitOrder");
                HttpClient.request().url("http://m.fuelshop.example/shop/submitOrder.dos")
                        .addParam("uid", preferences.getString("uid", ""))
                        .addParam("pid", getIntent().getIntExtra("pid", 0) + "")
                        .addParam("skuId", getIntent().getStringExtra("skuId"))
                        .addParam("number", quantity + "")
                        .addParam("addressId", selectedAddress == null ? "" : selectedAddress.getId() + "")
                        .addParam("version", ApiUrls.appVersion).addParam("channel", "2")
                        .build().execute(new MallOrderSubmitCallback(this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_ADDRESS && resultCode == Activity.RESULT_OK) {
            // Only a picked address counts; its position extra, 0 if missing, goes to
            // MallOrderSelectAddressCallback with the reloaded list.
            addressList().execute(new MallOrderSelectAddressCallback(this, data.getIntExtra("position", 0)));
        } else if (requestCode == ADD_ADDRESS) {
            // Runs whatever the result code, so the list is reloaded even when adding was
            // cancelled.
            addressList().execute(new MallOrderAddressListCallback(this));
        }
    }
}
