/*
 * Binds goods rows in a recycler list. Each row shows the retail price and the name, the market
 * price struck through as the original price, and a center-cropped image loaded by Glide with a
 * fallback drawable if loading fails.
 */
package com.talvonex.oil.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.global.LocalApplication;

import java.util.List;

public class GoodsListAdapter extends RecyclerBaseAdapter {

    private List<GoodsListBean> goods;
    public GoodsListAdapter(RecyclerView recyclerView, List mDatas, int itemLayoutId) {
        super(recyclerView, mDatas, itemLayoutId);
        this.goods = mDatas;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
        // The bean is read by position from the list given to the constructor, and the item
        // argument is ignored; that list must hold GoodsListBean elements.
        GoodsListBean goodsBean = goods.get(position);
        holder.setTextSimple(R.id.tv_price,"\uffe5"+goodsBean.getRetailPrice());
        holder.setTextSimple(R.id.tv_name,goodsBean.getName());
        final TextView market_price =(TextView) holder.findView(R.id.tv_original_price);
        market_price.setText("\uffe5"+goodsBean.getMarketPrice());
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on right after.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        market_price.getPaint().setAntiAlias(true);
        final ImageView imageView = (ImageView) holder.findView(R.id.iv_goods);
        Glide.with(LocalApplication.context).load(goodsBean.getListPicUrl())
                .error(R.drawable.bg_home_banner_fail).centerCrop().into(imageView);

    }
}
