/*
 * Opens the category screen for the tapped category. It reads the bean at that position from the
 * owning adapter's category list and passes its name as "name" and its id as "cid", so the list
 * must hold GoodsCategoryBean elements.
 */
package com.talvonex.oil.adapter;

import android.content.Intent;
import android.view.View;

import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.ui.activity.MallClassifyActivity;

class MallCategoryClickListener
    implements TypeCategoryAdapter.OnItemClickListener
{
    final MallRecycleXiaoyyAdapter owner;

    MallCategoryClickListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter)
    {
        owner = mallrecyclexiaoyyadapter;
    }

    public void onItemClick(View view, int position)
    {
      owner.mContext.startActivity((new Intent(owner.mContext, MallClassifyActivity.class)).putExtra("name", ((GoodsCategoryBean)owner.categoryList.get(position)).getName()).putExtra("cid", ((GoodsCategoryBean)owner.categoryList.get(position)).getId()));
    }
}
