/*
 * General-purpose RecyclerView holder that finds child views by id and caches each lookup in a
 * SparseArray, so repeated binds skip findViewById. create inflates a layout and of wraps an
 * existing view. The text and image setters all fetch their views through findView.
 */
package com.talvonex.oil.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class GenericViewHolder extends RecyclerView.ViewHolder {

    private View rootView;
    private SparseArray<View> viewCache;

    public GenericViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        viewCache = new SparseArray<>();
    }

    public static GenericViewHolder create(ViewGroup parent, int layoutId) {
        // Passing false for attachToRoot keeps the parent's layout params but lets the
        // RecyclerView attach the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return GenericViewHolder.of(itemView);
    }

    public static GenericViewHolder of(View itemView) {
        return new GenericViewHolder(itemView);
    }

    /**
     * A missing id caches null, so the next call for that id searches again. The cast is
     * unchecked, so asking for the wrong type fails at the caller's assignment.
     */
    public <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns this so that calls can be chained; setTextSimple does the same work without
     * returning anything.
     */
    public GenericViewHolder setText(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
        return this;
    }

    public void setTextSimple(int viewId, String text) {
        TextView textView = findView(viewId);
        textView.setText(text);
    }

    public void setImageRes(int viewId, int drawableId) {
        ImageView ivImage = findView(viewId);
        ivImage.setImageResource(drawableId);
    }
}
