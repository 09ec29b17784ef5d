/*
 * Pauses Glide image requests while the list is settling after a fling and resumes them in every
 * other scroll state, so images load again once the list is dragged or idle.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;

class ScrollGlideListener extends RecyclerView.OnScrollListener {
    final HomepagerRecycleXiaoyyAdapter adapter;

    ScrollGlideListener(HomepagerRecycleXiaoyyAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Per-pixel scroll events are ignored; only state changes matter.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            com.bumptech.glide.Glide.with(adapter.context).pauseRequests();
        } else {
            com.bumptech.glide.Glide.with(adapter.context).resumeRequests();
        }
    }
}
