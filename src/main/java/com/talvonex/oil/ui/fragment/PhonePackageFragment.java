/*
 * Fills in the PhoneBaseFragment hooks for multi-month phone packages. It supplies product type 7,
 * an OilCardPackageFragmentXiaoyyAdapter over packageList, and package and coupon callbacks. It
 * also lets callers replace the package list.
 */
package com.talvonex.oil.ui.fragment;

import com.talvonex.oil.adapter.OilCardPackageFragmentXiaoyyAdapter;
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.net.http.callback.HttpCallback;

import java.util.List;

/** 话费套餐 tab: phone packages of several months, shown with their rate and term. */
public class PhonePackageFragment extends PhoneBaseFragment {
    @Override
    int productType() {
        return 7;
    }

    @Override
    OilCardPackageFragmentXiaoyyAdapter createPackageAdapter() {
        OilCardPackageFragmentXiaoyyAdapter adapter = new OilCardPackageFragmentXiaoyyAdapter(packageList, 0, 2);
        // The listener is also kept in the inherited packageClick field.
        adapter.setOnItemClickListener(packageClick = new PhonePackageClickListener(this));
        return adapter;
    }

    @Override
    HttpCallback packagesCallback() {
        return new PhonePackageCallback(this);
    }

    @Override
    HttpCallback couponsCallback() {
        return new PhonePackageCouponCallback(this);
    }

    /**
     * Swaps the contents rather than the list object, so the adapter built over packageList keeps
     * reading the same list. The adapter is not notified here. A null argument throws in addAll.
     */
    public void setPackageList(List<OilCardPackageBean> packages) {
        packageList.clear();
        packageList.addAll(packages);
    }
}
