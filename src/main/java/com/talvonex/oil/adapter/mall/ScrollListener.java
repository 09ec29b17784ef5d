/*
 * Pauses Glide image requests for the adapter's context while the list settles after a fling, and
 * resumes them on any other scroll state, idle or dragging.
 */
package com.talvonex.oil.adapter.mall;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class ScrollListener extends RecyclerView.OnScrollListener {
    final MallFindRecycleTalvonexAdapter adapter;

    ScrollListener(MallFindRecycleTalvonexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Because dragging also resumes requests, loads restart as soon as the user touches the
        // list again.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(adapter.context).pauseRequests();
        } else {
            Glide.with(adapter.context).resumeRequests();
        }
    }

}
