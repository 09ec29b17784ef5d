/*
 * Holds a raw list and one row layout. onCreateViewHolder inflates that layout into a
 * RecyclerViewHolder, and onBindViewHolder passes each item to the subclass's bindViewHolder, then
 * wires the tap and long-press handlers. Both listeners are optional and are read when the event
 * happens, so they can be set after the rows are bound.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;

import java.util.List;

/**
 * A list of rows of one layout. Subclasses fill each row in bindViewHolder; a tap on a row goes
 * to the item listener, and a long press to the action listener's delete request.
 */
public abstract class RecyclerBaseAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final RecyclerView recyclerView;
    /**
     * Raw and protected, so subclasses can hold any bean type. A null list counts as empty in
     * getItemCount.
     */
    protected List data;
    private final int itemLayoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemActionListener onItemActionListener;

    public interface OnItemClickListener {
        void onItemClick(GenericViewHolder holder, int position);
    }

    public interface OnItemActionListener {
        void onDeleteRequest(View view, int position);

        void onCardItemClick(GenericViewHolder holder, int position);
    }

    public RecyclerBaseAdapter(RecyclerView recyclerView, List data, int itemLayoutId) {
        this.recyclerView = recyclerView;
        this.data = data;
        this.itemLayoutId = itemLayoutId;
    }

    /**
     * onBindViewHolder calls this with the item at position, and b is always false there.
     */
    public abstract void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b);

    /** Redraws every row after the data list changed in place. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.onItemActionListener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Binding runs before the handlers are set, so a click or long-click listener that a
        // subclass puts on itemView is replaced by the ones below.
        bindViewHolder(holder, position, data.get(position), false);
        // When both listeners are set, a tap reaches both, the item listener first.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is the row's place at tap time, which can differ from the
                    // bound position after rows move.
                    onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
                }
                if (onItemActionListener != null) {
                    onItemActionListener.onCardItemClick(holder, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false when no action listener is set leaves the long press unconsumed.
                // Returning true after a delete request keeps the same press from also firing a
                // tap.
                if (onItemActionListener == null) {
                    return false;
                }
                onItemActionListener.onDeleteRequest(v, holder.getAdapterPosition());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
