package com.talvonex.oil.adapter;

import com.talvonex.oil.bean.OilCardPackageBean;

import java.util.ArrayList;

/**
 * The package grid of the top-up screens: the rows, styles and selection of
 * OilCardPackageFragmentXiaoyyAdapter under the name its callers use.
 */
public class OilCardPackageAdapter extends OilCardPackageFragmentXiaoyyAdapter {
    /**
     * selectedPosition and type go straight to the parent.
     */
    public OilCardPackageAdapter(ArrayList<OilCardPackageBean> items, int selectedPosition, int type) {
        super(items, selectedPosition, type);
    }

    /**
     * Adds nothing to the parent's listener; it only gives it this class's name.
     */
    public interface OnItemClickListener extends OilCardPackageFragmentXiaoyyAdapter.OnItemClickListener {
    }
}
