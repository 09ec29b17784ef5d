/*
 * Shows a full-width dialog at the bottom of the screen: the constructor finds the views, wires
 * each control to its own listener class and fills the header from the goods before any SKU is
 * chosen. selectedSku starts null, which keeps submit disabled and both quantity buttons off.
 * updateQuantityOperator works out both buttons' state from selectedSku and a quantity.
 */
package com.talvonex.oil.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.bean.GoodsDetailBean;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

/**
 * Picks a goods' SKU and a quantity: each attribute's values in the selector, the chosen SKU's
 * price and stock above, the quantity kept within 1..stock; confirming hands both to the callback.
 */
public class ProductSkuDialog extends Dialog {
    /** Told the chosen SKU and quantity. */
    public interface Callback {
        void onAdded(Sku sku, int quantity);
    }

    final Context context;
    final GoodsDetailBean product;
    final Callback callback;
    final String priceFormat = "￥%d";
    final String stockQuantityFormat = "库存：%d件";
    /**
     * Null until the selector reports a choice; updateQuantityOperator reads it.
     */
    Sku selectedSku;
    ImageView ivSkuLogo;
    TextView tvSkuSellingPrice;
    TextView tvSkuQuantity;
    TextView tvSkuInfo;
    SkuSelectScrollView scrollSkuList;
    TextView btnSkuQuantityMinus;
    EditText etSkuQuantityInput;
    TextView btnSkuQuantityPlus;
    TextView btnSubmit;

    public ProductSkuDialog(Context context, GoodsDetailBean product, Callback callback) {
        super(context, R.style.AppDialog);
        this.context = context;
        this.product = product;
        this.callback = callback;
        setContentView(R.layout.dialog_product_sku);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        ivSkuLogo = (ImageView) findViewById(R.id.iv_sku_logo);
        tvSkuSellingPrice = (TextView) findViewById(R.id.tv_sku_selling_price);
        tvSkuQuantity = (TextView) findViewById(R.id.tv_sku_quantity);
        tvSkuInfo = (TextView) findViewById(R.id.tv_sku_info);
        scrollSkuList = (SkuSelectScrollView) findViewById(R.id.scroll_sku_list);
        btnSkuQuantityMinus = (TextView) findViewById(R.id.btn_sku_quantity_minus);
        etSkuQuantityInput = (EditText) findViewById(R.id.et_sku_quantity_input);
        btnSkuQuantityPlus = (TextView) findViewById(R.id.btn_sku_quantity_plus);
        btnSubmit = (TextView) findViewById(R.id.btn_submit);
        findViewById(R.id.ib_sku_close).setOnClickListener(new SkuDialogDismissListener(this));
        btnSkuQuantityMinus.setOnClickListener(new SkuQuantityDecreaseListener(this));
        btnSkuQuantityPlus.setOnClickListener(new SkuQuantityIncreaseListener(this));
        etSkuQuantityInput.setOnEditorActionListener(new SkuQuantityEditorActionListener(this));
        btnSubmit.setOnClickListener(new SkuAddToCartClickListener(this));
        scrollSkuList.setListener(new SkuSelectionListener(this));
        scrollSkuList.setSkuList(product.getSkus());

        Glide.with(context).load(product.getMainImage()).centerCrop().into(ivSkuLogo);
        // The cast to long lets %d format the price and drops any fraction, so 99.9 would show as
        // ￥99.
        tvSkuSellingPrice.setText(String.format(priceFormat, (long) product.getRetailPrice()));
        // Until a SKU is chosen, the stock shown is the goods' own.
        tvSkuQuantity.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
        // Prompts with the first attribute that is still unselected.
        tvSkuInfo.setText("请选择：" + scrollSkuList.getFirstUnelectedAttributeName());
        etSkuQuantityInput.setText("1");
        // Submit stays disabled until a SKU is chosen, and updateQuantityOperator(1) with no SKU
        // turns both quantity buttons off.
        btnSubmit.setEnabled(false);
        updateQuantityOperator(1);
    }

    /** Minus works above 1 and plus below the chosen SKU's stock; with no SKU chosen, neither. */
    void updateQuantityOperator(int quantity) {
        // Example with stock 3: quantity 1 gives minus off and plus on, 2 gives both on, 3 gives
        // minus on and plus off. The null check comes first, so getStockQuantity is never called
        // on a missing SKU.
        btnSkuQuantityMinus.setEnabled(selectedSku != null && quantity > 1);
        btnSkuQuantityPlus.setEnabled(selectedSku != null && quantity < selectedSku.getStockQuantity());
    }
}
