/*
 * Lays out one row per product followed by a history entry, giving the list's size plus one rows.
 * Product rows use item_invest through GenericViewHolder. The history row is a TextView built in
 * code. Taps go to InvestPositionClickListener or InvestHistoryClickListener, which are given this
 * adapter, the first one also receiving the row's position.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.GenericViewHolder;
import com.talvonex.oil.bean.Invest;
import com.talvonex.oil.util.AmountFormatter;

import java.util.List;

/**
 * The products on sale, one row each (name, yearly rate, months, what is left), and after them the
 * entry to the past projects. It reads the list it was given, as that list changes.
 */
public class InvestXiaoyyAdapter extends RecyclerView.Adapter<GenericViewHolder> {
    private static final int TYPE_HISTORY = 1;
    private final List<Invest.IsSellingListBean> items;
    OnInvestItemClickListener onItemClickListener;

    public interface OnInvestItemClickListener {
        void onInvestItemClick(View view, int position);

        void onHistoryClick(View view);
    }

    public InvestXiaoyyAdapter(List<Invest.IsSellingListBean> items) {
        this.items = items;
    }

    public void setOnInvestItemClickListener(OnInvestItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The extra row sits just past the last product. Example: with three products, positions 0
        // to 2 are products and 3 is the history entry.
        return position == items.size() ? TYPE_HISTORY : 0;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HISTORY) {
            TextView history = new TextView(parent.getContext());
            // Its height is a fixed 120 pixels, since no layout file sets it.
            history.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
            history.setGravity(Gravity.CENTER);
            history.setText("查看历史项目");
            return new GenericViewHolder(history);
        }
        return GenericViewHolder.create(parent, R.layout.item_invest);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        // The history row has no data to bind, only its click handler.
        if (position == items.size()) {
            holder.itemView.setOnClickListener(new InvestHistoryClickListener(this));
            return;
        }
        Invest.IsSellingListBean product = items.get(position);
        holder.setTextSimple(R.id.tv_name, product.getFullName());
        // The yearly rate shown is the base rate plus the activity bonus. Example: 8 and 1.5 show
        // as 9.5% after AmountFormatter.
        holder.setTextSimple(R.id.tv_rate, AmountFormatter.format(product.getRate() + product.getActivityRate()) + "%");
        holder.setTextSimple(R.id.tv_deadline, product.getDeadline() + "个月");
        // An amount left of zero or less shows 已售罄 instead of an amount.
        holder.setTextSimple(R.id.tv_amount, product.getSurplusAmount() > 0
                ? "剩余" + AmountFormatter.format(product.getSurplusAmount()) + "元" : "已售罄");
        holder.itemView.setOnClickListener(new InvestPositionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // With an empty list, only the history row is shown.
        return items.size() + 1;
    }
}
