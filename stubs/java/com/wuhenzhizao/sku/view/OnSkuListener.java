package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

/** Stand-in for the SKU selector's listener (the library is not served). */
public interface OnSkuListener {
    /** A value was unselected, so no SKU is chosen any more. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** A value was selected, and some attribute still has none. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value, and they make this SKU. */
    void onSkuSelected(Sku sku);
}
