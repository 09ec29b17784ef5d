/*
 * Shows activity rows in invit_jinjie_item, with the title in tv_name and a running or ended label
 * in tv_shouyi. addItems extends the held list for paging, and a tap on a row goes to the
 * ItemClickListener with the row's current position.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.Activity;

import java.util.List;

/** The platform's activities, one row each: the title and whether it is running. */
public class ProfitXiaoyyAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private final List<Activity.PageBean.RowsBean> items;
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Shows the list it is given; addItems appends to that same list. */
    public ProfitXiaoyyAdapter(List<Activity.PageBean.RowsBean> items) {
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Appends to the list given to the constructor, so the caller's list grows too.
     * notifyDataSetChanged then rebinds every row, not only the new ones.
     */
    public void addItems(List<Activity.PageBean.RowsBean> rows) {
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GenericViewHolder.create(parent, R.layout.invit_jinjie_item);
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder holder, int position) {
        Activity.PageBean.RowsBean row = items.get(position);
        holder.setTextSimple(R.id.tv_name, row.getTitle());
        // Only status 1 reads as running; every other status, 0 included, reads as ended.
        holder.setTextSimple(R.id.tv_shouyi, row.getStatus() == 1 ? "进行中" : "已结束");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, and getAdapterPosition gives the index
                // the tapped row holds then.
                itemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
