package com.talvonex.oil.adapter.viewholder;

import android.view.View;

/** The holder of {@link com.talvonex.oil.adapter.RecyclerBaseAdapter}'s rows. */
public class RecyclerViewHolder extends GenericViewHolder {
    /**
     * Adds nothing to GenericViewHolder; RecyclerBaseAdapter's rows are typed with it.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
