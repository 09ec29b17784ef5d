/*
 * Shows recommended hot-sale products as RecyclerView rows inflated from item_home_hot. Each bind
 * reads the product at its position and, when packageType is 1, fills the holder's views with a
 * term label, a fixed monthly amount, a discounted total, the saving and a discount label, all
 * derived from the product's month count and rate. A row gets a click listener only if one was
 * registered before that row was bound.
 */
package com.talvonex.oil.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvonex.oil.R;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.BigDecimalUtil;
import com.talvonex.oil.bean.HomeHostProductBean;

import java.util.List;

public class OilCardHomeHotXiaoyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<HomeHostProductBean> products;//推荐热卖数据
    int displayMode;
    int selected;
    int packageType;

    public OilCardHomeHotXiaoyyAdapter(List<HomeHostProductBean> products, int displayMode,int packageType) {
        this.products = products;
        this.displayMode = displayMode;
        this.packageType = packageType;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout
                .item_home_hot, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        HomeHostProductBean product = products.get(position);
        int deadline = product.getDeadline();//几个月套餐数
        // With deadline 12 the label is "12个月套餐", and the span enlarges its first two characters,
        // here the whole number; for a single-digit term such as 6 the span covers the digit and
        // the character after it.
        if (packageType == 1) {
            String term = deadline + "个月套餐";
            SpannableString text = new SpannableString(term);
            text.setSpan(new AbsoluteSizeSpan(14, true), 0, 2, Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvDeadline1.setText(text);

            double monthly = 500;
            holder.tvLeastaAmount1.setText("￥" + AmountFormatter.format(monthly) + "/月");

            // With monthly 500, deadline 12 and rate 0.95, total is 6000, the discounted price is
            // 6000 × 0.95 = 5700, and the saving is 6000 × 0.05 = 300.
            double total = BigDecimalUtil.multiply(monthly, deadline);
            double rate = product.getRate();
            String price = AmountFormatter.format(BigDecimalUtil.multiply(total, rate));
            holder.tvRateMoney1.setText("折扣价￥" + price);
            double saving = BigDecimalUtil.multiply(total, BigDecimalUtil.subtract(1.0, rate));
            holder.tvRateMoney2.setText("省￥" + AmountFormatter.format(saving));
            // Rate 0.95 gives "9.5折"; the span over characters 0 to 3 sets the three-character
            // number at 16dp, leaving 折 at its default size.
            String discount = BigDecimalUtil.multiply(product.getRate(), 10) + "折";
            SpannableString discountText = new SpannableString(discount);
            discountText.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvRate1.setText(discountText);
        }
        else if (packageType == 2) {
        }
        // Position is captured at bind time, and a listener set after this row was bound reaches
        // the row only once it is bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new HotItemClickListener(this, holder, position));
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * The adapter position is used as the id, so ids follow row order rather than product
     * identity.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_deadline_1)
        TextView tvDeadline1;
        @BindView(R.id.tv_rate_1)
        TextView tvRate1;
        @BindView(R.id.tv_leastaAmount_1)
        TextView tvLeastaAmount1;
        @BindView(R.id.tv_rate_money_1)
        TextView tvRateMoney1;
        @BindView(R.id.tv_rate_money_2)
        TextView tvRateMoney2;
        @BindView(R.id.rl_package_1)
        LinearLayout rlPackage1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through the generated
            // OilCardHomeHotXiaoyyAdapter$ViewHolder_ViewBinding class, so each @BindView id must
            // exist in item_home_hot.
            ButterKnife.bind(this, itemView);
        }
    }
}
