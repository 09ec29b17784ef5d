/*
 * Recycler adapter that shows a list of GoodsListBean as shop cards, each with a picture, name,
 * retail price and struck-through market price. onCreateViewHolder inflates item_home_shop into a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies the bean at that
 * position into those views. Tapping a card's ll_shop layout hands the bean to
 * ShopItemClickListener, which reads this adapter's context to open the details screen.
 */
package com.talvonex.oil.adapter.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.bean.GoodsListBean;

import java.util.List;

public class HomeShopXaoyyAdapter extends RecyclerView.Adapter {


    /**
     * Package-private so that ShopItemClickListener can start activities from it.
     */
    Context context;
    /**
     * The list is kept as passed in. Changes made to it later show only after the adapter is
     * notified.
     */
    private List<GoodsListBean> goods;


    public HomeShopXaoyyAdapter(Context context, List<GoodsListBean> goods) {
        this.context = context;
        this.goods = goods;
    }

    public ViewHolder createShopViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_shop, parent, false);

        return new ViewHolder(view);
    }

    public void bindShopViewHolder(final ViewHolder holder, int position) {
        final GoodsListBean bean = goods.get(position);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "DIN Medium.ttf");

        holder.tvShopName.setText(bean.getName());
        holder.tvShopPrice.setText("￥" + bean.getRetailPrice());
        // The market price is drawn struck through. setFlags replaces every paint flag, so
        // antialiasing is switched back on right after.
        holder.tvPriceLast.setText("￥" + bean.getMarketPrice());
        //中划线
        holder.tvPriceLast.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        holder.tvPriceLast.getPaint().setAntiAlias(true);
        // If the picture fails to load, Glide shows bg_home_banner_fail instead. centerCrop fills
        // the view and trims the overflow.
        Glide.with(context).load(bean.getPrimaryPicUrl())
                .error(R.drawable.bg_home_banner_fail)
                .centerCrop()
                .into(holder.ivShop);
        // A new listener is created on each bind, capturing the current bean, so a recycled card
        // opens the item it now shows.
        holder.llShop.setOnClickListener(new ShopItemClickListener(this, bean));
    }



    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items shift.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindShopViewHolder((ViewHolder) holder, position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shop)
        ImageView ivShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_price_last)
        TextView tvPriceLast;
        @BindView(R.id.ll_shop)
        LinearLayout llShop;


        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the five @BindView fields here through the generated ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createShopViewHolder(parent, viewType);
    }
}
