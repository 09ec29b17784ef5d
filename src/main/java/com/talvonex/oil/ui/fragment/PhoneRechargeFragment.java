/*
 * Fills in the PhoneBaseFragment hooks for phone top-ups: product type 5, an OilCardPackageAdapter
 * over packageList, and package and coupon callbacks. Whenever the selected package changes, it
 * copies that package's least amount.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;
import com.talvonex.oil.net.http.callback.HttpCallback;

/** 话费充值 tab: top-ups of a face amount, shown with the amount and the price to pay. */
public class PhoneRechargeFragment extends PhoneBaseFragment {
    /**
     * Copied from the selected package on each change; it stays 0 until the first change.
     */
    int leastAmount;

    @Override
    int productType() {
        return 5;
    }

    @Override
    OilCardPackageFragmentXiaoyyAdapter createPackageAdapter() {
        OilCardPackageAdapter adapter = new OilCardPackageAdapter(packageList, 0, 4);
        adapter.setOnItemClickListener(packageClick = new PhoneRechargeClickListener(this));
        return adapter;
    }

    @Override
    HttpCallback packagesCallback() {
        return new PhoneRechargeCallback(this);
    }

    @Override
    HttpCallback couponsCallback() {
        return new PhoneRechargeCouponCallback(this);
    }

    @Override
    void onPackageChanged() {
        // The base handling runs first. selectedPackage must be non-null by then, or the next line
        // throws.
        super.onPackageChanged();
        leastAmount = selectedPackage.getLeastaAmount();
    }
}
