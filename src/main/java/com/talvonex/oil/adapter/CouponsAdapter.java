/*
 * Binds CouponsBean items to rows in the RecyclerBaseAdapter. setData swaps in a new list and
 * redraws, and notifyDataChanged redraws after the caller has changed the current list in place.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.bean.CouponsBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The coupon rows: amount, name, threshold and state. Only a usable coupon (status 0) shows its
 * amount in red; used (1), expired (2) and one the purchase does not qualify for (3) are gray.
 */
public class CouponsAdapter extends RecyclerBaseAdapter {
    /**
     * Indexed by the coupon's status, so only statuses 0 to 3 have a label.
     */
    private static final String[] STATUS = {"可使用", "已使用", "已过期", "不满足使用条件"};

    public CouponsAdapter(RecyclerView recyclerView, List data, int itemLayoutId) {
        super(recyclerView, data, itemLayoutId);
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
        CouponsBean coupon = (CouponsBean) item;
        // "0.##" drops trailing zeros and keeps at most two decimals: 10.0 shows as 10, 12.5 as
        // 12.5, 3.456 as 3.46.
        DecimalFormat money = new DecimalFormat("0.##");
        TextView amount = holder.findView(R.id.tv_coupon_amount);
        amount.setText("\uffe5" + money.format(coupon.getAmount()));
        amount.setTextColor(amount.getResources().getColor(coupon.getStatus() == 0 ? R.color.text_red : R.color.text_gray));
        holder.setTextSimple(R.id.tv_coupon_name, coupon.getName());
        // A positive threshold reads as, for example, 满100元可用; zero or less reads 无门槛.
        holder.setTextSimple(R.id.tv_coupon_condition, coupon.getEnableAmount() > 0
                ? "满" + money.format(coupon.getEnableAmount()) + "元可用" : "无门槛");
        holder.setTextSimple(R.id.tv_coupon_status, STATUS[coupon.getStatus()]);
    }

    public void setData(List data) {
        // Replaces the list reference rather than copying, then redraws all rows.
        this.data = data;
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
