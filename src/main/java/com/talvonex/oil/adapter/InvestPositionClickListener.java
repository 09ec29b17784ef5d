/*
 * Forwards a click to the owning invest adapter's listener as an item click, with the row position
 * fixed when this listener was created.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class InvestPositionClickListener implements View.OnClickListener
{
    final InvestXiaoyyAdapter owner;
    final int position;

    InvestPositionClickListener(InvestXiaoyyAdapter investXiaoyyAdapter, int position)
    {
        owner = investXiaoyyAdapter;
        this.position = position;
    }

    public void onClick(View view)
    {
        owner.onItemClickListener.onInvestItemClick(view, position);
    }
}
