/*
 * Forwards a click to the owning invest adapter's listener as a history click, passing the clicked
 * view.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class InvestHistoryClickListener implements View.OnClickListener
{
    final InvestXiaoyyAdapter owner;

    InvestHistoryClickListener(InvestXiaoyyAdapter investXiaoyyAdapter)
    {
        owner = investXiaoyyAdapter;
    }

    public void onClick(View view)
    {
        owner.onItemClickListener.onHistoryClick(view);
    }
}
