/*
 * Binds order lines in a recycler list from GoodsOrderListBean items. Each row shows a
 * center-cropped Glide image from the images field, the retail price, the goods name, the quantity
 * as "x" plus the number, the amount, and a summary line built from the quantity.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.RecyclerViewHolder;
import com.talvonex.oil.bean.GoodsOrderListBean;

import java.util.List;

public class GoodsOrderAdapter extends RecyclerBaseAdapter {
    /**
     * Holds the list passed to the constructor, which is also handed to the base adapter.
     */
    List<GoodsOrderListBean> orders;
    private Context context;
    /**
     * Stored but never read.
     */
    private int mode;
    public GoodsOrderAdapter(Context context, RecyclerView recyclerView, List mDatas, int itemLayoutId,int mode) {
        super(recyclerView, mDatas, itemLayoutId);
        this.orders = mDatas;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, int position, Object item, boolean b) {
        // The bean comes by position from the constructor's list, not from the item argument, so
        // that list must hold GoodsOrderListBean elements.
        GoodsOrderListBean goodsBean = orders.get(position);
        ImageView iv_goods = (ImageView) holder.findView(R.id.iv_goods);
        com.bumptech.glide.Glide.with(context).load(goodsBean.getImages()).centerCrop().into(iv_goods);
        ((TextView)holder.findView(R.id.tv_price)).setText("￥"+goodsBean.getRetail_price());
        ((TextView)holder.findView(R.id.tv_name)).setText(goodsBean.getGoodname());
        ((TextView)holder.findView(R.id.tv_number)).setText("x"+goodsBean.getNumber());
        ((TextView)holder.findView(R.id.tv_money)).setText("￥"+goodsBean.getAmount());
        ((TextView)holder.findView(R.id.tv_goods_num)).setText("共"+goodsBean.getNumber()+"件商品  小计:");
    }
}
