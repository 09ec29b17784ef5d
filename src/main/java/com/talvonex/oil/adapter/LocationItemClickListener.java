/*
 * Forwards a click to the owning location adapter's listener, passing the clicked view and the row
 * position captured at construction.
 */
package com.talvonex.oil.adapter;

import android.view.View;

class LocationItemClickListener implements View.OnClickListener
{
    final LocationAdapter owner;
    final int position;

    LocationItemClickListener(LocationAdapter locationAdapter, int position)
    {
        owner = locationAdapter;
        this.position = position;
    }

    public void onClick(View view)
    {
        owner.onItemClickListener.onItemClick(view, position);
    }
}
