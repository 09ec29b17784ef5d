package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Pauses and resumes image requests as the recycler's scroll state changes.
 */
class GlideScrollListener extends RecyclerView.OnScrollListener
{
    final MallRecycleXiaoyyAdapter owner;

    GlideScrollListener(MallRecycleXiaoyyAdapter mallrecyclexiaoyyadapter)
    {
        owner = mallrecyclexiaoyyadapter;
    }

    public void onScrolled(RecyclerView recyclerview, int i, int j)
    {
    }

    public void onScrollStateChanged(RecyclerView recyclerview, int i)
    {
        // Image loading is paused while the list is settling and resumed otherwise
        if(i == 2)
            com.bumptech.glide.Glide.with(owner.mContext).pauseRequests();
        else
            com.bumptech.glide.Glide.with(owner.mContext).resumeRequests();
    }
}
