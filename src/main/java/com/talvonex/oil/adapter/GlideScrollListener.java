/*
 * Scroll listener for the owning mall adapter's list. It pauses Glide image requests while a fling
 * settles and resumes them on idle or drag, using the adapter's context; scroll offsets are
 * ignored.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;

class GlideScrollListener extends RecyclerView.OnScrollListener
{
    final MallRecycleXiaoyyAdapter owner;

    GlideScrollListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter)
    {
        owner = mallrecyclexiaoyyadapter;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        // Image loading is paused while the list is settling and resumed otherwise
        if(newState == RecyclerView.SCROLL_STATE_SETTLING)
            com.bumptech.glide.Glide.with(owner.mContext).pauseRequests();
        else
            com.bumptech.glide.Glide.with(owner.mContext).resumeRequests();
    }
}
