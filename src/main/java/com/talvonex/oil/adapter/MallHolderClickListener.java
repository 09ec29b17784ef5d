/*
 * Forwards a tap to the owning adapter's item click listener, passing the holder's item view
 * rather than the tapped view, plus the captured position; with no listener set, the tap is
 * ignored.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class MallHolderClickListener implements View.OnClickListener
{
    final MallHomeSelectXiaoyyAdapter owner;
    final MallHomeSelectXiaoyyAdapter.MalltypeHolder holder;
    final int position;

    MallHolderClickListener(MallHomeSelectXiaoyyAdapter mallhomeselectxiaoyyadapter, MallHomeSelectXiaoyyAdapter.MalltypeHolder malltypeholder, int position)
    {
        owner = mallhomeselectxiaoyyadapter;
        holder = malltypeholder;
        this.position = position;
    }

    public void onClick(View view)
    {
        if (owner.onItemClickListener != null)
            owner.onItemClickListener.onItemClick(holder.itemView, position);
    }
}
