/*
 * Opens the product details screen with the id the owning mall adapter's getProductId returns for
 * index 6, sent as the "pid" extra from the adapter's context.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class SeventhProductClickListener implements View.OnClickListener
{
    final MallRecycleXiaoyyAdapter owner;

    SeventhProductClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter)
    {
        owner = mallrecyclexiaoyyadapter;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        intent.putExtra("pid", owner.getProductId(6));
        owner.mContext.startActivity(intent);
    }
}
