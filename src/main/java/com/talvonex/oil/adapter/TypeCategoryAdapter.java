/*
 * Inflates item_type_category for each cell with the adapter's own context and keeps the cell's
 * name TextView in the nested ViewHolder. onBindViewHolder fills that TextView from the category
 * list. The click listener is optional and is read at tap time.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.GoodsCategoryBean;

import java.util.ArrayList;

/** The cells of a category grid, one for each category's name; a tap reports the cell and its position. */
public class TypeCategoryAdapter extends RecyclerView.Adapter<TypeCategoryAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    Context context;
    ArrayList<GoodsCategoryBean> categories;
    OnItemClickListener onItemClickListener;

    /** The third argument (the mall passes 3) is not used. */
    public TypeCategoryAdapter(Context context, ArrayList<GoodsCategoryBean> categories, int type) {
        this.context = context;
        // Keeps the list itself, so changes made to it later show up after a notify call.
        this.categories = categories;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder is reused for other positions, so the name must be set on every bind.
        holder.name.setText(categories.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with no listener set does nothing. When a listener is set, it gets the
                // tapped view and the cell's position at that moment.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Looks up tv_category_name once, when a cell is created, so that binds do not repeat
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_category_name);
        }
    }
}
