/*
 * Fills each item_oil_card row from an OilCardBean; the constructor hands the list and layout to
 * RecyclerBaseAdapter, which inflates the rows and calls bindViewHolder for each.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.bean.OilCardBean;

import java.util.List;

/** The user's oil cards, one a row: the company and the number. */
public class OilCardAdapter extends RecyclerBaseAdapter {
    public OilCardAdapter(RecyclerView recyclerView, List<OilCardBean> cards) {
        super(recyclerView, cards, R.layout.item_oil_card);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
        // The cast assumes the list holds only OilCardBean. Type 1 gets the first company label,
        // and every other type gets the second.
        OilCardBean card = (OilCardBean) item;
        holder.setTextSimple(R.id.tv_card_type, card.getType() == 1 ? "中国石化" : "中国石油");
        holder.setTextSimple(R.id.tv_card_num, card.getFuelCardNum());
    }
}
