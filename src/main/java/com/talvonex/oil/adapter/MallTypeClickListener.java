/*
 * Forwards a tap to the owning adapter's item click listener, passing the type holder's item view
 * rather than the tapped view, plus the captured position; nothing happens when no listener is
 * set.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class MallTypeClickListener implements View.OnClickListener
{
    final MallHomeSelectXiaoyyAdapter owner;
    final MallHomeSelectXiaoyyAdapter.TypetypeHolder holder;
    final int position;

    MallTypeClickListener(MallHomeSelectXiaoyyAdapter mallhomeselectxiaoyyadapter, MallHomeSelectXiaoyyAdapter.TypetypeHolder typetypeholder, int position)
    {
        owner = mallhomeselectxiaoyyadapter;
        holder = typetypeholder;
        this.position = position;
    }

    public void onClick(View view)
    {
        if (owner.onItemClickListener != null)
            owner.onItemClickListener.onItemClick(holder.itemView, position);
    }
}
