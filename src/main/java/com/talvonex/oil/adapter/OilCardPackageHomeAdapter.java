/*
 * Shows home product packages as selectable rows. The selected index is marked by the background
 * of the price text, and texts are filled in only when the type given at construction is 1. Rows
 * are inflated from one layout whose views the holder binds by id. Clicks report the row's
 * position at click time to a listener set before binding. setSelectedPosition only stores the
 * index, so styles change when rows are next bound.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;

import java.util.List;

public class OilCardPackageHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<HomeHostProductBean> items;
    /**
     * Row given the selected background; a value matching no position leaves every row with the
     * other drawable.
     */
    int selectedPosition;

    int mode;
    int type;

    public OilCardPackageHomeAdapter(List<HomeHostProductBean> items, int selectedPosition, int type) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.type = type;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_home_rv_3, parent, false);
        return new OilCardPackageHomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        OilCardPackageHomeAdapter.ViewHolder viewHolder = (OilCardPackageHomeAdapter.ViewHolder) holder;
        HomeHostProductBean homeHostProductBean = items.get(position);
        int deadline = homeHostProductBean.getDeadline();
        // The selected row takes bg_item_home_rv3 and every other row takes
        // bg_item_home_rv3_click; setting it in both branches restyles recycled holders.
        if (selectedPosition == position) {
            viewHolder.tvRateMoney1.setBackgroundResource(R.drawable.bg_item_home_rv3);
        } else {
            viewHolder.tvRateMoney1.setBackgroundResource(R.drawable.bg_item_home_rv3_click);
        }
        if (type == 1) {
            viewHolder.tvDeadline1.setText(deadline + "个月套餐");
            // The monthly amount is fixed text and matches the 1000 used in the price below.
            viewHolder.tvLeastaAmount1.setText("￥1000/月");

            // Price is rate times 1000, then times the deadline in months. For example, a rate of
            // 0.9 over 12 months goes 0.9 to 900, then to 10800, before AmountFormatter shapes it.
            double rateMoney = BigDecimalUtil.multiply(BigDecimalUtil.multiply(homeHostProductBean.getRate(), 1000), homeHostProductBean.getDeadline());
            String show = AmountFormatter.format(rateMoney) + "元";
            viewHolder.tvRateMoney1.setText("折扣价:" + show);
            String discount = BigDecimalUtil.multiply(homeHostProductBean.getRate(), 10) + "折";
            SpannableString spannableString = new SpannableString(discount);
            // Both spans are 18sp, so the first and third characters share one size, unlike the
            // 35sp and 18sp pair in the fragment adapter.
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvRate1.setText(spannableString);
        } else if (type == 2) {
        } else if (type == 3) {

        }

        // A click handler is attached only if the listener was set before this row was bound.
        if (null != onItemClickListener) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when clicked, since the bound position can be stale after
                    // items move.
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Non-static inner holder; ButterKnife.bind fills the five annotated fields and throws if a
     * required view is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deadline_1)
        TextView tvDeadline1;
        @BindView(R.id.tv_rate_1)
        TextView tvRate1;
        @BindView(R.id.tv_leastaAmount_1)
        TextView tvLeastaAmount1;
        @BindView(R.id.tv_rate_money_1)
        TextView tvRateMoney1;
        @BindView(R.id.rl_package_1)
        LinearLayout rlPackage1;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
