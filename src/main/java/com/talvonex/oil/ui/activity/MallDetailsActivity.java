/*
 * Loads one product by the id passed in the launching intent and lays it out once
 * MallDetailsCallback hands back the parsed goods. The views are assigned by
 * MallDetailsActivity_ViewBinding, which also routes the back, share and buy clicks to
 * onViewClicked. The steps run in order: initView reads pid, initData requests the details, and
 * showGoods stores goods and fills the views. The buy branch waits for that stored goods before it
 * builds the SKU dialog, whose onAdded callback forwards the choice to MallOrderSureActivity.
 */
package com.talvonex.oil.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.bean.GoodsDetailBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.CustomShareBoard;
import com.talvonex.oil.ui.view.ProductSkuDialog;
import com.talvonex.oil.util.AmountFormatter;
import com.wuhenzhizao.sku.bean.Sku;

/**
 * 商品详情: the goods of the "pid" extra with its pictures, prices and stock. Buying picks a SKU
 * and a quantity in ProductSkuDialog and goes on to confirm the order; the share icon opens the
 * share board with the product's coupons. Both ask a visitor to log in first.
 */
public class MallDetailsActivity extends BaseActivity implements ProductSkuDialog.Callback {
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    LinearLayout llPics;
    TextView tvName;
    TextView tvPrice;
    TextView tvMarketPrice;
    TextView tvStock;
    ImageView ivShare;
    TextView tvBuy;
    /**
     * 0 when the extra is missing; the request then asks for id "0".
     */
    int pid;
    /**
     * Null until showGoods runs; buy clicks do nothing while it is null.
     */
    GoodsDetailBean goods;
    /**
     * Built on the first buy click and reused, so it keeps the goods it was given then.
     */
    ProductSkuDialog skuDialog;
    CustomShareBoard shareBoard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_details;
    }

    @Override
    protected void initView() {
        pid = getIntent().getIntExtra("pid", 0);
        titleCentertextview.setText("商品详情");
    }

    @Override
    protected void initData() {
        showLoading("加载中...", true, "goodsDetail");
        HttpClient.request().url("http://m.fuelshop.example/shop/goodsDetail.dos")
                .addParam("id", pid + "")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build().execute(new MallDetailsCallback(this));
    }

    void showGoods(GoodsDetailBean goods) {
        this.goods = goods;
        // llPics is never cleared, so each call appends one full-width, fixed-height,
        // centre-cropped image per picture URL.
        for (String pic : goods.getPics()) {
            ImageView image = new ImageView(this);
            image.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.mall_picture_height)));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            llPics.addView(image);
            // A failed load shows the banner failure drawable instead.
            Glide.with(this).load(pic).error(R.drawable.bg_home_banner_fail).into(image);
        }
        tvName.setText(goods.getName());
        tvPrice.setText("￥" + AmountFormatter.format(goods.getRetailPrice()));
        // setFlags replaces the whole flag set with the strike-through flag alone, so the market
        // price is drawn crossed out.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMarketPrice.setText("￥" + AmountFormatter.format(goods.getMarketPrice()));
        tvStock.setText("库存：" + goods.getStockQuantity() + "件");
    }

    /**
     * Back always works; any other click from a user with no stored uid (a missing one reads as
     * "") goes to LoginActivity before the share or buy branch is tried.
     */
    void onViewClicked(View view) {
        if (view.getId() == R.id.title_leftimageview) {
            finish();
        } else if (LocalApplication.sharedPreferences.getString("uid", "").isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (view.getId() == R.id.iv_share) {
            shareBoard = new CustomShareBoard(this, pid + "");
            shareBoard.show(view);
        } else if (goods != null) {
            if (skuDialog == null) {
                skuDialog = new ProductSkuDialog(this, goods, this);
            }
            skuDialog.show();
        }
    }

    @Override
    public void onAdded(Sku sku, int quantity) {
        startActivity(new Intent(this, MallOrderSureActivity.class).putExtra("pid", pid)
                .putExtra("name", goods.getName()).putExtra("image", goods.getMainImage())
                .putExtra("skuId", sku.getId()).putExtra("price", sku.getSellingPrice())
                .putExtra("quantity", quantity).putExtra("maxQuantity", sku.getStockQuantity()));
    }
}
