/*
 * Rows are plain TextViews made by the inner RowAdapter, which is also every row's click listener.
 * selected is the one state shared between binding and clicks: a tap stores the position, rebinds
 * all rows to move the highlight and then tells the listener.
 */
package com.talvonex.oil.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;

import java.util.ArrayList;
import java.util.List;

/** A vertical single-choice list: tapping a row selects and highlights it. */
public class WheelRecyclerView extends RecyclerView {
    public interface OnSelectListener {
        void onSelect(int position, String text);
    }

    /**
     * Held by reference as given, not copied.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    private OnSelectListener listener;

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setData(List<String> data) {
        this.data = data;
        // A new list always starts at row 0, also when it is empty.
        selected = 0;
        getAdapter().notifyDataSetChanged();
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private class RowAdapter extends Adapter<ViewHolder> implements OnClickListener {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // 44 dp in pixels: at density 3.0 that is 132 px, cut to int.
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * getResources().getDisplayMetrics().density)));
            row.setGravity(Gravity.CENTER);
            row.setTextSize(16);
            row.setOnClickListener(this);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView row = (TextView) holder.itemView;
            row.setText(data.get(position));
            row.setTextColor(getResources().getColor(position == selected ? R.color.primary : R.color.text_gray));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onClick(View row) {
            int position = getChildAdapterPosition(row);
            // NO_POSITION means the row is not bound to an adapter position, such as during a
            // pending update; such a tap is ignored.
            if (position == NO_POSITION) {
                return;
            }
            selected = position;
            // Rebinds every row, so the old row loses the highlight colour and the new one gains
            // it.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelect(position, data.get(position));
            }
        }
    }
}
