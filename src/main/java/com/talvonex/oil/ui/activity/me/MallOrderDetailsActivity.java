/*
 * Loads one order by id from the shop server and renders it with showOrder. It then offers actions
 * that depend on the order's status. request() builds every call, adding uid, orderId, version and
 * channel to a shop action path. Detail replies go to MallOrderDetailsCallback. Cancel and confirm
 * first show a confirming dialog whose OrderDialogCallback holds the action number and its name.
 * performOrderAction sends the change and hands the reply to EditOrderCallback.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.api.http.builder.HttpRequestBuilder;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.bean.GoodsOrderListBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;

/**
 * 订单详情: an order's status, goods, amount and delivery address. An unpaid or paid order can be
 * cancelled, a shipped one confirmed as received, each after a confirming dialog; a change closes
 * the screen with RESULT_OK.
 */
public class MallOrderDetailsActivity extends BaseActivity {
    /**
     * Indexed directly by the order status, from 1 (待付款) to 5 (已取消), with index 0 empty. A status
     * outside 0 to 5 makes showOrder throw ArrayIndexOutOfBoundsException.
     */
    static final String[] STATUS = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};
    TextView titleCentertextview;
    TextView tvStatus;
    ImageView ivGoods;
    TextView tvName;
    TextView tvNumber;
    TextView tvMoney;
    TextView tvAddress;
    TextView tvCancel;
    TextView tvConfirm;
    /**
     * Sent with every request and null if the "orderId" extra is missing.
     */
    String orderId;
    /** The status of the list tab it was opened from, 0 for all. */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_details;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("订单详情");
        // Must be set before initData, because request() reads it when the builder is made.
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        // The dialog is cancellable and tagged "orderDetail". MallOrderDetailsCallback dismisses
        // it on both success and error.
        showLoading("加载中...", true, "orderDetail");
        request("orderDetail.dos").build().execute(new MallOrderDetailsCallback(this));
    }

    private HttpRequestBuilder request(String action) {
        // The builder is returned unbuilt so callers can add parameters before build(), as
        // performOrderAction adds "type".
        return HttpClient.request().url("http://m.fuelshop.example/shop/" + action)
                .addParam("uid", LocalApplication.sharedPreferences.getString("uid", ""))
                .addParam("orderId", orderId)
                .addParam("version", ApiUrls.appVersion).addParam("channel", "2");
    }

    void showOrder(JSONObject order) {
        GoodsOrderListBean goods = order.toJavaObject(GoodsOrderListBean.class);
        // The same status picks both the label here and which buttons show below.
        tvStatus.setText(STATUS[goods.getStatus()]);
        Glide.with(this).load(goods.getImages()).centerCrop().into(ivGoods);
        tvName.setText(goods.getGoodname());
        // Unit price and quantity are concatenated as received, for example "￥99 x2".
        tvNumber.setText("￥" + goods.getRetail_price() + " x" + goods.getNumber());
        tvMoney.setText("实付：￥" + goods.getAmount());
        AddressBean address = order.getObject("address", AddressBean.class);
        // Without an address object the address view keeps whatever text it already had.
        if (address != null) {
            // Name and phone go on the first line. Province, city, area and street follow on the
            // second, joined without separators.
            tvAddress.setText(address.getName() + " " + address.getPhone() + "\n" + address.getProvinceName()
                    + address.getCityName() + address.getAreaName() + address.getAddress());
        }
        // Visibility is set on every call. Cancel shows for status 1 or 2 and confirm only for 3,
        // so statuses 0, 4 and 5 hide both.
        tvCancel.setVisibility(goods.getStatus() == 1 || goods.getStatus() == 2 ? View.VISIBLE : View.GONE);
        tvConfirm.setVisibility(goods.getStatus() == 3 ? View.VISIBLE : View.GONE);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_cancel:
                DialogMaker.showRedSureDialog(this, "取消订单", "确定要取消该订单吗？", "再想想", "确定",
                        new OrderDialogCallback(this, 1, "取消订单"), null);
                break;
            case R.id.tv_confirm:
                DialogMaker.showRedSureDialog(this, "确认收货", "确认已收到商品吗？", "取消", "确定",
                        new OrderDialogCallback(this, 2, "确认收货"), null);
                break;
            case R.id.tv_service:
                startActivity(new Intent(this, CallCenterXiaoyyActivity.class));
                break;
        }
    }

    /** Asks the server for the action (1 cancel, 2 confirm receipt); message names it. */
    void performOrderAction(int position, String message) {
        showLoading("请稍候...", true, "editOrder");
        // The action number is sent as a decimal string, so 2 becomes "2". message is passed on to
        // EditOrderCallback.
        request("editOrder.dos").addParam("type", position + "").build().execute(new EditOrderCallback(this, message));
    }
}
