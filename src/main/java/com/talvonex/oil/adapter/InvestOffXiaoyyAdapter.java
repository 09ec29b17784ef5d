/*
 * Shows the activity rows it was given, one title per row. It keeps the caller's raw list by
 * reference and casts each element to Activity.PageBean.RowsBean when binding. The row layout's
 * root is used directly as a TextView.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.Activity;

import java.util.List;

/** The home tab's ongoing activities, one row with the title of each. */
public class InvestOffXiaoyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List rows;
    final Context context;

    public InvestOffXiaoyyAdapter(List rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((Activity.PageBean.RowsBean) rows.get(position)).getTitle());
    }

    @Override
    public int getItemCount() {
        // Reads the list's current size, so items the caller adds show once the adapter is
        // notified.
        return rows.size();
    }
}
