/*
 * Builds a grid of banner titles, tinting only the first one red. Position 0 gets view type 0 and
 * a MalltypeHolder, while every other position gets type 1 and a TypetypeHolder. Because
 * RecyclerView recycles holders only within a view type, the red holder never ends up at another
 * position. Each holder kind has its own click listener class, which is given this adapter, the
 * holder and the position.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;

import java.util.List;

/** The middle banners as a grid of their titles, the first one leading; a tap reports its position. */
public class MallHomeSelectXiaoyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    final Context context;
    final List<GoodsMiddlebannerBean> banners;
    OnItemClickListener onItemClickListener;

    public MallHomeSelectXiaoyyAdapter(Context context, List<GoodsMiddlebannerBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false);
        // Both holders inflate the same layout; they differ only in the red text the leading
        // holder sets when it is created.
        return viewType == 0 ? new MalltypeHolder(view) : new TypetypeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(banners.get(position).getTitle());
        // The holder class, not the position, chooses the listener, which stays equivalent because
        // position 0 always has the leading holder.
        if (holder instanceof MalltypeHolder) {
            holder.itemView.setOnClickListener(new MallHolderClickListener(this, (MalltypeHolder) holder, position));
        } else {
            holder.itemView.setOnClickListener(new MallTypeClickListener(this, (TypetypeHolder) holder, position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells, not even the red leading one.
        return banners.size();
    }

    /** The leading banner. */
    public static class MalltypeHolder extends RecyclerView.ViewHolder {
        MalltypeHolder(View itemView) {
            // The colour is set once when the holder is created, since bind never changes it.
            super(itemView);
            ((TextView) itemView).setTextColor(itemView.getResources().getColor(R.color.text_red));
        }
    }

    /** Each other banner. */
    public static class TypetypeHolder extends RecyclerView.ViewHolder {
        TypetypeHolder(View itemView) {
            super(itemView);
        }
    }
}
