/*
 * Shows oil card packages as selectable rows. Each row is styled by whether it is the selected
 * index, and its texts follow one of four layouts chosen by the type given at construction.
 * onCreateViewHolder inflates a row and its holder binds the views. onBindViewHolder applies
 * selection colors, then shows the activity tag or the sold count depending on position, then
 * writes the discount and price texts. setSelectedPosition only stores the index, and clicks reach
 * the listener with the row's position at the moment of the click.
 */
package com.talvonex.oil.adapter;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.talvonex.oil.bean.OilCardPackageBean;
import com.talvonex.oil.global.LocalApplication;

import java.math.BigDecimal;
import java.util.ArrayList;

public class OilCardPackageFragmentXiaoyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, held as given; getItemCount and onBindViewHolder read it directly, so changes
     * show only after the adapter is notified.
     */
    ArrayList<OilCardPackageBean> items;
    /**
     * Row drawn in the checked style; a value that matches no position, such as -1, leaves every
     * row unchecked.
     */
    int selectedPosition;

    int mode;
    /**
     * Chooses the text layout: 1 is discount with month count, 2 is plain discount, 4 is least
     * amount with payment, and any other value is product name with payment.
     */
    int type;

    public OilCardPackageFragmentXiaoyyAdapter(ArrayList<OilCardPackageBean> items, int selectedPosition, int type) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.type = type;
    }

    /**
     * Only stores the index; rows take the new style when they are next bound, so the caller has
     * to refresh them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_oilcard_package_2, parent, false);
        return new OilCardPackageFragmentXiaoyyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        OilCardPackageFragmentXiaoyyAdapter.ViewHolder viewHolder = (OilCardPackageFragmentXiaoyyAdapter.ViewHolder) holder;
        OilCardPackageBean oilCardPackageBean = items.get(position);
        int deadline = oilCardPackageBean.getDeadline();
        // Both branches set the same properties, so a recycled holder never keeps the previous
        // row's selected or unselected style.
        if (selectedPosition == position) {
            viewHolder.llBackground.setBackgroundResource(R.drawable.bg_item_home_rv_3_checked);
            viewHolder.tvDiscount.setTextColor(LocalApplication.instance.getResources().getColor(R.color.white));
            viewHolder.tvMonth.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvActivity.setBackgroundResource(R.drawable.bg_item_fragment_activity_check);
            viewHolder.tvActivity.setTextColor(Color.parseColor("#44C4CD"));
            viewHolder.tvActivity.setText("推荐");
            viewHolder.viewLine.setBackgroundColor(Color.parseColor("#19FFFFFF"));
        } else {
            viewHolder.llBackground.setBackgroundResource(R.drawable.bg_item_home_rv_3);
            viewHolder.tvDiscount.setTextColor(LocalApplication.instance.getResources().getColor(R.color.text_black));
            viewHolder.tvMonth.setTextColor(Color.parseColor("#9B9EA5"));
            viewHolder.tvActivity.setBackgroundResource(R.drawable.bg_item_fragment_activity_checked);
            viewHolder.tvActivity.setTextColor(Color.parseColor("#FFFFFF"));
            viewHolder.viewLine.setBackgroundColor(Color.parseColor("#19373A41"));
            viewHolder.tvActivity.setText("推荐");
        }

        // Positions 0 and 1 show the activity tag and hide the sold count; position 2 and later
        // hide the tag and show the count.
        switch (position) {
            case 0:
            case 1:
                viewHolder.tvActivity.setVisibility(View.VISIBLE);
                viewHolder.tvSoldNum.setVisibility(View.GONE);
                break;
            default:
                viewHolder.tvActivity.setVisibility(View.GONE);
                viewHolder.tvSoldNum.setVisibility(View.VISIBLE);
        }
        viewHolder.tvActivity.setText("推荐");

        // The first character of discountText gets 35sp and the third 18sp, which assumes text like
        // "8.5折" with a one-digit whole part.
        if (type == 1) {
            String discountText;
            // With no activity rate, only the main discount shows and the old-discount text is
            // emptied.
            if (oilCardPackageBean.getActivityRate() == 0) {
                discountText = com.talvonex.oil.util.BigDecimalUtil.multiply(oilCardPackageBean.getRate(), 10) + "折";
                viewHolder.tvOlddiscount.setText("");
            } else {
                // Checks selection again because these colors replace the ones set above for rows
                // that have an activity rate.
                if (selectedPosition == position) {
                    viewHolder.tvDiscount.setTextColor(LocalApplication.instance.getResources().getColor(R.color.white));
                    viewHolder.tvOlddiscount.setTextColor(Color.parseColor("#99FFFFFF"));
                } else {
                    viewHolder.tvDiscount.setTextColor(0xFF373A41);
                    viewHolder.tvOlddiscount.setTextColor(Color.parseColor("#999999"));
                }
                // setFlags replaces the whole flag set, so anti-aliasing has to be switched back
                // on in the next line.
                viewHolder.tvOlddiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                viewHolder.tvOlddiscount.getPaint().setAntiAlias(true);//抗锯齿

                // The main text takes the rate, while the struck-through old-discount text takes
                // the activity rate.
                discountText = com.talvonex.oil.util.BigDecimalUtil.multiply(oilCardPackageBean.getRate(), 10) + "折";
                viewHolder.tvOlddiscount.setText(com.talvonex.oil.util.BigDecimalUtil.multiply(oilCardPackageBean.getActivityRate(), 10) + "折");
            }
            SpannableString spannableString = new SpannableString(discountText);
            spannableString.setSpan(new AbsoluteSizeSpan(35, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvDiscount.setText(spannableString);
            viewHolder.tvMonth.setText(deadline + "个月套餐");
            // When the count is zero the text is cleared, so a recycled holder does not show the
            // previous row's count.
            if (oilCardPackageBean.getSoldNum() != 0) {
                viewHolder.tvSoldNum.setText("已售:" + oilCardPackageBean.getSoldNum());
            } else {
                viewHolder.tvSoldNum.setText("");
            }
        } else if (type == 2) {

            double rate = oilCardPackageBean.getRate();
            String discountText = com.talvonex.oil.util.BigDecimalUtil.multiply(rate, 10) + "折";
            // Same 35sp and 18sp sizing as the type 1 text, but with no old discount or sold
            // count.
            SpannableString spannableString = new SpannableString(discountText);
            spannableString.setSpan(new AbsoluteSizeSpan(35, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(18, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvDiscount.setText(spannableString);
            viewHolder.tvMonth.setText(deadline + "个月");
        } else if (type == 4) {
            // Here tvDiscount holds the least amount. For example, 100 gives a four-character
            // text; the span runs from 0 to length minus 1, which is 3, so the digits are 23sp and
            // the last character keeps the view's size.
            int leastaAmount = oilCardPackageBean.getLeastaAmount();
            String reduceMoney = leastaAmount + "元";
            SpannableString spannableString = new SpannableString(reduceMoney);
            spannableString.setSpan(new AbsoluteSizeSpan(23, true), 0, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvDiscount.setText(spannableString);
            viewHolder.tvMonth.setText("支付" + com.talvonex.oil.util.BigDecimalUtil.multiply(oilCardPackageBean.getRate(), leastaAmount) + "元");
        } else {
            // Building from Double.toString keeps the short decimal form, so a rate of 0.85 stays
            // 0.85 rather than the long binary expansion that new BigDecimal(0.85) gives. With an
            // amount of 1000 the product 850.00 becomes 850.0 as a double.
            BigDecimal rate = new BigDecimal(Double.toString(oilCardPackageBean.getRate()));
            BigDecimal amount = new BigDecimal(oilCardPackageBean.getLeastaAmount());
            double payment = rate.multiply(amount).doubleValue();
            viewHolder.tvDiscount.setText(oilCardPackageBean.getSimpleName());
            viewHolder.tvMonth.setText("支付" + payment + "元");
        }

        // A click handler is attached only if the listener was set before this row was bound.
        if (null != onItemClickListener) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the position passed to this bind
                    // can be stale after items move.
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

    /**
     * Read on each bind; null means newly bound rows get no click handler.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Non-static inner holder; ButterKnife.bind fills the annotated fields, and it throws if a
     * required view is missing from the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_olddiscount)
        TextView tvOlddiscount;
        @BindView(R.id.tv_activity)
        TextView tvActivity;
        @BindView(R.id.tv_sold_num)
        TextView tvSoldNum;
        @BindView(R.id.ll_background)
        LinearLayout llBackground;
        @BindView(R.id.view_line)
        View viewLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
