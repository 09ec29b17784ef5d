package com.talvonex.oil.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the large version of a tapped picture. The row index selects the entry in the fragment's
 * picList, and that entry's big-picture URL is passed to showBigPicture.
 */
class ProductDetailItemClickListener implements AdapterView.OnItemClickListener {

    final ProductDetailProjectFragment fragment;

    ProductDetailItemClickListener( final ProductDetailProjectFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int i, long l) {
        this.fragment.showBigPicture(this.fragment.picList.get(i).getBigUrl());
    }
}
