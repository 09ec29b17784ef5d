/*
 * Binds each station's name to a row built from item_type_category, whose root is used as a
 * TextView. A LocationItemClickListener, given this adapter and the row's position, handles taps;
 * the station list is kept by reference, so the caller's changes show after a notify.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.LocationInfoBean;

import java.util.List;

/** The gas stations near the user, nearest first, one row with each name; a tap reports its row. */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    final Context context;
    final List<LocationInfoBean.DataListBean> stations;
    OnItemClickListener onItemClickListener;

    public LocationAdapter(Context context, List<LocationInfoBean.DataListBean> stations) {
        this.context = context;
        this.stations = stations;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(stations.get(position).getName());
        // The listener gets the position at bind time.
        holder.itemView.setOnClickListener(new LocationItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
