/*
 * Opens the product details screen with the id the owning mall adapter's getProductId returns for
 * index 2, sent as "pid"; the owner field is declared last but set in the constructor.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.ui.activity.MallDetailsActivity;

class ThirdProductClickListener
    implements android.view.View.OnClickListener
{

    ThirdProductClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter)
    {
        owner = mallrecyclexiaoyyadapter;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.mContext, MallDetailsActivity.class);
        intent.putExtra("pid", owner.getProductId(2));
        owner.mContext.startActivity(intent);
    }

    final MallRecycleXiaoyyAdapter owner;
}
