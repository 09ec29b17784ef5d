/*
 * Drives a RecyclerView with four fixed rows followed by one row per media item: a top row with
 * four shortcut buttons and a marquee of fuel labels and notices, a section header, a goods grid,
 * a second header, then the media list. Callers push data through setNotices, setCityName,
 * setGoodsRows and addMedia; each updates shared lists or itemCount and calls
 * notifyDataSetChanged. getItemViewType maps a position to a type id, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder picks a bind method by holder class. Click listeners
 * in this package keep the adapter and read its context and row lists when tapped.
 */
package com.talvonex.oil.adapter.mall;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.adapter.viewholder.OilPriceMarqueeAdapter;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.bean.MediaBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.marqueeview.XMarqueeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallFindRecycleTalvonexAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so the listener classes in this package can start activities with it.
     */
    final Context context;
    private LayoutInflater inflater;
    /**
     * Four fixed rows (positions 0 to 3) plus one per media item; addMedia keeps this count in
     * step with mediaList.
     */
    private int itemCount = 4;
    private SharedPreferences preferences = LocalApplication.sharedPreferences;

    private List<GoodsMiddlebannerBean> allBanners;
    private ArrayList<String> noticeTexts;
    private List<GoodsListBean> goodsList;

    private List<GoodsMiddlebannerBean> headerBanners;
    private List<GoodsMiddlebannerBean> middleBanners;
    private List<GoodsListBean> firstGoods;
    private List<GoodsListBean> secondGoods;
    private List<GoodsListBean> otherGoods;

    private List<GoodsListBean> hotGoods;
    private List<GoodsListBean> recommendGoods;

    /**
     * View type ids. getItemViewType returns only the top, head, goods and refresh ids; any other
     * id gets the fallback layout in onCreateViewHolder.
     */
    private int topType = 1;
    private List<Integer> indexes = new ArrayList<>();
    private int goodsType = 2;
    private int middleType = 3;
    private int headType = 4;
    private int footerType = 8;
    private int refreshType = 6;
    private RecyclerView recyclerView;
    private int layoutMode = 1;

    private List<String> fuelTypes;
    /**
     * Shown beside the notice marquee; setCityName replaces it.
     */
    private String cityName = "浙江";
    /**
     * Package-private so the goods click listeners can read the item when tapped; setGoodsRows
     * refills these lists in place.
     */
    List<GoodsNewListBean> rowOneGoods;
    List<GoodsNewListBean> rowTwoGoods;
    List<GoodsNewListBean> rowThreeGoods;

    List<MediaBean> mediaList; // 文章公告

    /**
     * Creates as empty every list that onBindViewHolder and its bind methods read, so a bind
     * before any data arrives finds empty lists instead of null.
     */
    public MallFindRecycleTalvonexAdapter(Context context, int layoutMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mediaList = new ArrayList<>();
        recommendGoods = new ArrayList<>();
        allBanners = new ArrayList<>();
        goodsList = new ArrayList<>();
        hotGoods = new ArrayList<>();
        noticeTexts = new ArrayList<>();
        this.layoutMode = layoutMode;
        rowOneGoods = new ArrayList<>();
        rowTwoGoods = new ArrayList<>();
        rowThreeGoods = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == topType) {
            View v = inflater.inflate(R.layout.item_find_mall_top, parent, false);
            return new MallTopsliderHolder(v);
        } else if (viewType == goodsType) {
            View v = inflater.inflate(R.layout.item_mall_go, parent, false);
            return new TypetypeHolder2(v);
        } else if (viewType == headType) {
            View v = inflater.inflate(R.layout.item_home_headerview2, parent, false);
            return new TypeheadHolder(v);
        } else if (viewType == refreshType) {
            View v = inflater.inflate(R.layout.item_find_list, parent, false);
            return new TypeRefresh(v);
        }
        // Any view type not matched above gets the banner layout in a top-slider holder; that
        // layout must contain every id the holder's binder requires.
        return new MallTopsliderHolder(inflater.inflate(R.layout.item_mall_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MallTopsliderHolder) {
            bindTopSlider((MallTopsliderHolder) holder, noticeTexts);
        } else if (holder instanceof TypeheadHolder) {
            bindHeader((TypeheadHolder) holder, position);
        } else if (holder instanceof TypetypeHolder2) {
            // setGoodsRows takes only rows of two items or more, so a non-empty first row means
            // bindGoodsRows can read two items from each of the three rows.
            if (rowOneGoods.size() != 0) {
                bindGoodsRows((TypetypeHolder2) holder);
            }
        } else if (holder instanceof TypeRefresh) {
            if (mediaList.size() != 0) {
                // Media rows start after the four fixed rows, so position 4 reads mediaList index
                // 0; the size check skips binding while the list is empty.
                bindRefresh((TypeRefresh) holder, position - 4);
            }
        }

    }

    /**
     * Sets the four shortcut buttons' listeners on every bind. Only when there are notices does it
     * give the marquee a new adapter over the four fuel labels and the notices and show the city
     * name; with no notices, the marquee and city text keep what the layout or an earlier bind
     * set.
     */
    private void bindTopSlider(MallTopsliderHolder holder, ArrayList<String> noticeTexts) {
        holder.ibFindSafe.setOnClickListener(new SafeClickListener(this));

        holder.ibFindGasstation.setOnClickListener(new OilLocationClickListener(this));

        holder.ibFindPeccancy.setOnClickListener(new CarBreakClickListener(this));

        holder.ibFindMall.setOnClickListener(new MallHomeClickListener(this));

        fuelTypes = new ArrayList<>();
        fuelTypes = buildFuelTypes();
        if (noticeTexts != null && noticeTexts.size() > 0) {
            OilPriceMarqueeAdapter adapter = new OilPriceMarqueeAdapter(fuelTypes, noticeTexts, context);
            holder.marqueeView.setAdapter(adapter);
            holder.tvCityName.setText(cityName);
        }
    }

    private void bindRefresh(TypeRefresh holder, int position) {
        MediaBean media = mediaList.get(position);
        holder.tvTitle.setText(media.getTitle());
        // The formatted time is appended to the title as a grey HTML font span, so the title and
        // the time share tvTitle.
        String creatTime = AmountFormatter.formatTime(media.getCreateTime());
        holder.tvTitle.setText(Html.fromHtml(media.getTitle() + "    <font color='#999999' style='font-size:23px;' >" + creatTime
                + "</font>"));
        // The listener receives the index into mediaList (adapter position minus 4), not the
        // adapter position.
        holder.itemView.setOnClickListener(new MediaNoticeClickListener(this, position));
    }

    /**
     * Lays the grid out as three rows of two. It hides the title and the third image, gives the
     * first image a weight of 1, then loads each row's first two items with Glide into slots 1 and
     * 2, 4 and 5, and 6 and 7.
     */
    private void bindGoodsRows(TypetypeHolder2 holder) {
        holder.tvTitle.setVisibility(View.GONE);
        // The cast assumes the first image sits in a LinearLayout; the changed weight is written
        // back with setLayoutParams.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.ivGoods1.getLayoutParams();
        layoutParams.weight=1;
        holder.ivGoods1.setLayoutParams(layoutParams);
        holder.ivGoods3.setVisibility(View.GONE);


        Glide.with(context).load(rowOneGoods.get(0).getImgUrl()).into(holder.ivGoods1);
        Glide.with(context).load(rowOneGoods.get(1).getImgUrl()).into(holder.ivGoods2);

        Glide.with(context).load(rowTwoGoods.get(0).getImgUrl()).into(holder.ivGoods4);
        Glide.with(context).load(rowTwoGoods.get(1).getImgUrl()).into(holder.ivGoods5);

        Glide.with(context).load(rowThreeGoods.get(0).getImgUrl()).into(holder.ivGoods6);
        Glide.with(context).load(rowThreeGoods.get(1).getImgUrl()).into(holder.ivGoods7);

        // Each listener looks up its row and index only when tapped, so it opens whatever item is
        // in that slot at that moment.
        holder.ivGoods1.setOnClickListener(new RowOneFirstGoodsClickListener(this));
        holder.ivGoods2.setOnClickListener(new RowOneSecondGoodsClickListener(this));

        holder.ivGoods4.setOnClickListener(new RowTwoFirstGoodsClickListener(this));
        holder.ivGoods5.setOnClickListener(new RowTwoSecondGoodsClickListener(this));

        holder.ivGoods6.setOnClickListener(new RowThreeFirstGoodsClickListener(this));
        holder.ivGoods7.setOnClickListener(new RowThreeSecondGoodsClickListener(this));
    }

    /**
     * Four fixed fuel labels that go to the marquee adapter together with the notices.
     */
    private List<String> buildFuelTypes() {
        return Arrays.asList("92号汽油", "95号汽油", "98号汽油", "0号柴油");
    }

    /**
     * Copies allBanners items 4 to 11 in order, so allBanners needs at least 12 items.
     */
    private List<GoodsMiddlebannerBean> fillMiddleBanners() {
        for (int i = 4; i < 12; i++) {
            middleBanners.add(allBanners.get(i));
        }
        return middleBanners;
    }

    /**
     * Copies goodsList items 0 to 2, so goodsList needs at least 3 items.
     */
    private List<GoodsListBean> fillFirstGoods() {
        for (int i = 0; i < 3; i++) {
            firstGoods.add(goodsList.get(i));
        }
        return firstGoods;
    }

    /**
     * Copies goodsList items 3 to 8, so goodsList needs at least 9 items.
     */
    private List<GoodsListBean> fillSecondGoods() {
        for (int i = 3; i < 9; i++) {
            secondGoods.add(goodsList.get(i));
        }
        return secondGoods;
    }

    /**
     * Replaces the contents of the three row lists rather than their references, so listeners
     * holding this adapter see the new items. The grid shows two items of each row, so rows with
     * fewer are not taken and the grid keeps what it showed.
     */
    public void setGoodsRows(List<GoodsNewListBean> one, List<GoodsNewListBean> two, List<GoodsNewListBean> three) {
        if (one.size() < 2 || two.size() < 2 || three.size() < 2) {
            return;
        }
        rowOneGoods.clear();
        rowOneGoods.addAll(one);
        rowTwoGoods.clear();
        rowTwoGoods.addAll(two);
        rowThreeGoods.clear();
        rowThreeGoods.addAll(three);

        notifyDataSetChanged();
    }

    /**
     * The new name appears only once notices exist, because bindTopSlider sets the city text only
     * in that case.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        notifyDataSetChanged();
    }

    /**
     * Replaces the notice texts in place. With an empty list, later binds leave the top row's
     * marquee and city text as they were.
     */
    public void setNotices(List<String> datas) {
        noticeTexts.clear();
        noticeTexts.addAll(datas);
        notifyDataSetChanged();

    }

    /**
     * Only positions 1 and 3 are headers, and each gets its own label and icon; at any other
     * position the views stay unchanged.
     */
    private void bindHeader(TypeheadHolder holder, int position) {
        if (position == 1) {
            holder.tvAshomepagerheaderType.setText("#街头酷Boy#");
            holder.ivMore.setImageResource(R.mipmap.icon_shop_jp_xiaoyy);
        } else if (position == 3) {
            holder.tvAshomepagerheaderType.setText("#最新资讯放送#");
            holder.ivMore.setImageResource(R.mipmap.icon_shop_hot_xiaoyy);
        }

    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Positions 0 to 3 are the fixed head, and every position from 4 on is a media row. For
        // example, with itemCount 7, positions 4, 5 and 6 are refresh rows.
        switch (position) {
            case 0:
                type = topType;
                break;
            case 1:
                type = headType;
                break;
            case 2:
                type = goodsType;
                break;
            case 3:
                type = headType;
                break;
            default:
                type = refreshType;
        }
        return type;
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    /**
     * With fresh true, it clears mediaList and resets itemCount to the four fixed rows before
     * appending; otherwise it appends. Example: 3 items with fresh gives itemCount 7, and then 2
     * more without fresh gives 9.
     */
    public void addMedia(List<MediaBean> media, boolean fresh) {
        if (fresh) {
            mediaList.clear();
            itemCount=4;
        }
        mediaList.addAll(media);
        itemCount +=  media.size();
        notifyDataSetChanged();
    }


    /**
     * Holder for the header rows at positions 1 and 3; ButterKnife.bind runs the generated binder
     * that fills these fields.
     */
    public class TypeheadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ashomeitem_left)
        TextView ivAshomeitemLeft;
        @BindView(R.id.tv_ashomepagerheader_type)
        TextView tvAshomepagerheaderType;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rl_top)
        RelativeLayout rltop;

        public TypeheadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for the goods grid at position 2.
     */
    public class TypetypeHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_1)
        ImageView ivGoods1;
        @BindView(R.id.iv_goods_2)
        ImageView ivGoods2;
        @BindView(R.id.iv_goods_3)
        ImageView ivGoods3;
        @BindView(R.id.iv_goods_4)
        ImageView ivGoods4;
        @BindView(R.id.iv_goods_5)
        ImageView ivGoods5;
        @BindView(R.id.iv_goods_6)
        ImageView ivGoods6;
        @BindView(R.id.iv_goods_7)
        ImageView ivGoods7;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_go)
        ImageButton iv_go;

        public TypetypeHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for each media row; as a static class it holds no reference to the adapter.
     */
    static class TypeRefresh extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        TypeRefresh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the top row at position 0 and for the fallback banner layout.
     */
    public class MallTopsliderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_name)
        TextView tvCityName;
        @BindView(R.id.marqueeView)
        XMarqueeView marqueeView;
        @BindView(R.id.rl_notice)
        LinearLayout rlNotice;
        @BindView(R.id.ib_find_safe)
        ImageButton ibFindSafe;
        @BindView(R.id.ib_find_gasstation)
        ImageButton ibFindGasstation;
        @BindView(R.id.ib_find_peccancy)
        ImageButton ibFindPeccancy;
        @BindView(R.id.ib_find_mall)
        ImageButton ibFindMall;

        public MallTopsliderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Reads the product id from the item's location: a short plain number or the value after "id=".
    static int parseGoodsId(GoodsNewListBean goodsItem) {
        String location = goodsItem.getLocation();
        // A "#" anywhere after the first character gives 0; a "#" at index 0 does not, and parsing
        // goes on.
        if (location.indexOf("#") > 0) {
            return 0;
        }
        // A location of 2 to 9 digits only, such as "12345", is the id itself; nine digits are at
        // most 999999999, which fits an int.
        if (location.matches("\\d{2,9}")) {
            return Integer.parseInt(location);
        }
        String part;
        try {
            // The digits after the last "id=". With no "id=", lastIndexOf returns -1, so the
            // substring starts at index 2.
            part = location.substring(location.lastIndexOf("id=") + "id=".length()).replaceAll("\\D.*", "");
            // For "item?id=123&x=1" the part is "123", because the regex drops everything from the
            // first non-digit; for "id=abc" the part is empty and the result is 0.
            if (part.length() < 1) {
                return 0;
            } else {
                return Integer.parseInt(part);
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
