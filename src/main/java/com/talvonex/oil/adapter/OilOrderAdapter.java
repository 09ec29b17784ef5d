package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.bean.OilOrdersbean;
import com.talvonex.oil.util.AmountFormatter;

import java.util.List;

/** The user's orders, one a row: the product and what it went to, the amount paid and the time. */
public class OilOrderAdapter extends RecyclerBaseAdapter {
    public OilOrderAdapter(RecyclerView recyclerView, List<OilOrdersbean> orders) {
        super(recyclerView, orders, R.layout.item_oil_order);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
        // The list must hold OilOrdersbean; any other element makes this cast throw
        // ClassCastException.
        OilOrdersbean order = (OilOrdersbean) item;
        holder.setTextSimple(R.id.tv_order_name, order.getProductName());
        // The currency sign is prepended here to the formatted pay amount.
        holder.setTextSimple(R.id.tv_order_amount, "¥" + AmountFormatter.format(order.getPayAmount()));
        holder.setTextSimple(R.id.tv_order_time, AmountFormatter.formatTime(order.getCreateTime()));
    }
}
