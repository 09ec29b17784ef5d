/*
 * Binds each investor row of invit_jinjie_item through GenericViewHolder. shareCount is a public
 * field that the caller sets, and it decides how many top rows carry the cash-sharing mark. A tap
 * on a row goes to the listener set with setOnItemClickListener.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.ProductDetailInfoBean;
import com.talvonex.oil.util.AmountFormatter;

import java.util.List;

/**
 * A product's ranking of investors: place, masked phone and amount. The first shareCount places
 * are marked as sharing the product's cash.
 */
public class ProductInvestAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private final List<ProductDetailInfoBean.InvestListBean> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Read only when a row binds, so after changing it the caller must redraw the rows for the
     * marks to move. A value of 0 marks no row.
     */
    public int shareCount;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ProductInvestAdapter(List<ProductDetailInfoBean.InvestListBean> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GenericViewHolder.create(parent, R.layout.invit_jinjie_item);
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder holder, int position) {
        // Places count from 1. With shareCount 3, positions 0 to 2 show No.1 to No.3 with the
        // mark, and position 3 shows a plain No.4.
        holder.setTextSimple(R.id.tv_name, "No." + (position + 1) + (position < shareCount ? " 分享现金" : ""));
        holder.setTextSimple(R.id.tv_amount, items.get(position).getMobilePhone());
        holder.setTextSimple(R.id.tv_shouyi, AmountFormatter.format(items.get(position).getAmount()) + "元");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, and getAdapterPosition gives the
                // row's place at that moment rather than the position it was bound with.
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
