/*
 * Fills in the PhoneBaseFragment hooks for data packages. It supplies product type 6, an
 * OilCardPackageAdapter over the inherited packageList, and package and coupon callbacks, each
 * built around this fragment.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.adapter.OilCardPackageAdapter;
import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;
import com.talvonex.oil.net.http.callback.HttpCallback;

/** 流量充值 tab: data packages by name, with the price to pay. */
public class PhoneDataFragment extends PhoneBaseFragment {
    @Override
    int productType() {
        return 6;
    }

    @Override
    OilCardPackageFragmentXiaoyyAdapter createPackageAdapter() {
        OilCardPackageAdapter adapter = new OilCardPackageAdapter(packageList, 0, 3);
        // The listener is stored in the inherited packageClick field as well as set on the
        // adapter, so other code in the fragment can reach this same instance.
        adapter.setOnItemClickListener(packageClick = new PhoneDataPackageClickListener(this));
        return adapter;
    }

    @Override
    HttpCallback packagesCallback() {
        return new PhoneDataPackageCallback(this);
    }

    @Override
    HttpCallback couponsCallback() {
        return new PhoneDataCouponCallback(this);
    }
}
