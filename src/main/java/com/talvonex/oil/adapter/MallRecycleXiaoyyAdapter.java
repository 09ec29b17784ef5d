/*
 * Drives a mall home list whose row kinds depend only on position. In order, the rows are a
 * banner, a category grid, a header, a three-picture middle row, a seven-picture goods grid and a
 * second header, followed by one row per goods item. Data arrives through the setters, which
 * replace or extend the backing lists; most of them then call notifyDataSetChanged. Binding reads
 * those lists, so a row whose list is still empty stays blank until a later refresh. The row count
 * starts at six fixed rows and grows only through appendGoods. Clicks are handled by listener
 * objects that receive this adapter and, where relevant, the bean of the row.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.talvonex.oil.R;
import com.talvonex.oil.util.AmountFormatter;
import com.talvonex.oil.util.Logger;
import com.talvonex.oil.util.RoundedCornerTransform;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsListBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.GoodsNewListBean;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeHostProductBean;

import java.util.ArrayList;
import java.util.List;

public class MallRecycleXiaoyyAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 6, the fixed rows at positions 0 to 5. appendGoods adds one row per goods item, so
     * with 4 goods the list shows 10 rows.
     */
    private int itemCount =6;
    private LayoutInflater inflater;
    private List<HomeBannerXiaoyyBean> bannerList;
    /**
     * 底部商品列表数据
     */
    private List<GoodsListBean> goodsList;
    private List<HomeHostProductBean> hostProductList;
    private List<GoodsMiddlebannerBean> middleBannerList;
    private List<GoodsNewListBean> newGoodsList;
    /**
     * setCategories replaces this with the caller's own list object, so the adapter holds that
     * list rather than a copy of it.
     */
    ArrayList<GoodsCategoryBean> categoryList=new ArrayList<GoodsCategoryBean>();
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder, one per row
     * kind.
     */
    private int typeBanner=1;
    private List<Integer> pendingIds=new ArrayList<>();
    private int typeGo=2;
    private int typeType=3;
    private int typeHeader=4;
    /**
     * Serves both as the position of the second header (5) and as the offset that maps a goods row
     * position to its goods index.
     */
    private int headerHotType=5;
    private int typeSpare=3;
    private int typeRefresh=6;
    private int typeSelect=7;
    /**
     * Used for inflating layouts, for Glide loads and for resource lookups throughout the binds.
     */
    final Context mContext;

    private RecyclerView recyclerView;

    private int mode = 1;

    /**
     * Starts every list empty, so a bind that runs before any setter sees a size of zero rather
     * than null.
     */
    public MallRecycleXiaoyyAdapter(Context context,int mode) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);

        bannerList = new ArrayList<>();
        goodsList = new ArrayList<>();
        hostProductList = new ArrayList<>();
        middleBannerList = new ArrayList<>();

        newGoodsList = new ArrayList<>();

        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each view type maps to one layout and holder. For example, type 6 inflates
        // item_mall_home_2 into a TypeRefresh. The banner type and any unmatched type both yield a
        // MallTopsliderHolder, each with a different layout.
        if(viewType==typeBanner){
            view = inflater.inflate(R.layout.item_mall_banner, parent, false);
            return new MallTopsliderHolder(view);
        }else if(viewType==typeHeader){
            view = inflater.inflate(R.layout.item_home_headerview, parent, false);
            return new TypeheadHolder(view);
        }else if(viewType==typeGo){
            view = inflater.inflate(R.layout.item_mall_go, parent, false);
            return new TypetypeHolder2(view);
        }else if(viewType==typeType){
            view = inflater.inflate(R.layout.item_home_type_rv, parent, false);
            return new TypetypeHolder(view);
        }else if(viewType==typeSelect){
            view=inflater.inflate(R.layout.item_home_mall_2,parent,false);
            return new TypeSelect(view);
        } else if(viewType==typeRefresh){
            view = inflater.inflate(R.layout.item_mall_home_2, parent, false);
            return new TypeRefresh(view);
        }else {
            view = inflater.inflate(R.layout.item_home_mall_banner, parent, false);
            return new MallTopsliderHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch returns early on an empty list (the middle banners on fewer than three), so
        // rows bound before their data arrives stay blank until a later refresh.
        if(holder instanceof MallTopsliderHolder){
            if(bannerList.size()==0){
                return;
            }
            bindBanner((MallTopsliderHolder) holder, bannerList);
        }else if(holder instanceof TypetypeHolder){
            if(categoryList.size()==0){
                return;
            }
            bindCategory((TypetypeHolder) holder);
        }else if(holder instanceof TypeheadHolder){
            // Headers have no data check, because bindHeader chooses their text from the position
            // alone.
            bindHeader((TypeheadHolder) holder, position);
        }else if(holder instanceof  TypeSelect){
            if(middleBannerList.size()<3){
                return;
            }
            bindSelect((TypeSelect) holder);
        }else if(holder instanceof TypetypeHolder2){
            if(newGoodsList.size()==0){
                return;
            }
            bindGoodsGrid((TypetypeHolder2) holder);
        }else if(holder instanceof TypeRefresh){
            if(goodsList.size()==0){
                return;
            }
            // Goods rows start at position 6, so subtracting headerHotType and then 1 gives the
            // list index. Position 6 reads goods item 0, and position 9 reads item 3.
            bindGoods((TypeRefresh) holder, position-headerHotType-1);
        }
    }

    /**
     * Creates a fresh pager adapter over the given list on every bind, so rebinding after
     * setBanners shows the new list.
     */
    private void bindBanner(MallTopsliderHolder holder, final List<HomeBannerXiaoyyBean> banners) {
        // 显示时间间隔为5秒
        holder.rpvBanner.setPlayDelay(5000);
        // Each page change animates over 500 ms.
        holder.rpvBanner.setAnimationDurtion(500);
        //设置播放指示器
        holder.rpvBanner.setHintView(new ColorPointHintView(mContext ,  Color.RED , Color.WHITE));

        RollViewXiaoyyAdapter adapter = new RollViewXiaoyyAdapter(mContext, banners);
        holder.rpvBanner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 轮播图监听
        holder.rpvBanner.setOnItemClickListener(new BannerClickListener(this, banners));
    }


    private void bindCategory(TypetypeHolder holder) {
        Logger.e("分类"+categoryList.size());
        //设置RecyclerView的网格展示方式
        holder.rvtype.setLayoutManager(new GridLayoutManager(mContext ,4));
        TypeCategoryAdapter adapter=new TypeCategoryAdapter(mContext,categoryList,3);
        holder.rvtype.setAdapter(adapter);
        // The click listener is given this adapter, not a particular category.
        adapter.setOnItemClickListener(new MallCategoryClickListener(this));
    }


    //底部商品加载
    static class TypeRefresh extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        /**
         * Fills the four annotated fields from the row view, so the view must contain all four
         * ids.
         */
        TypeRefresh(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the goods list index already computed by onBindViewHolder. It shows the market
     * price struck through and the retail price beside it, each prefixed with ￥ and formatted by
     * AmountFormatter.
     */
    private void bindGoods(TypeRefresh holder, int position) {
        GoodsListBean contentBean = goodsList.get(position);
        holder.tvName.setText(contentBean.getName());
        // Paint.setFlags replaces every flag with strike-through alone, which drops anti-aliasing.
        // The next line turns anti-aliasing back on, so these two calls must keep this order.
        holder.tvNumber.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.tvNumber.getPaint().setAntiAlias(true);//抗锯齿
        holder.tvNumber.setText("￥" + AmountFormatter.format(contentBean.getMarketPrice()));
        holder.tvPrice.setText("￥" + AmountFormatter.format(contentBean.getRetailPrice()));
        RoundedCornerTransform  roundedCornerTransform=new RoundedCornerTransform(mContext,5);
        Glide.with(mContext)
                .load(contentBean.getPrimaryPicUrl())
                .into(holder.ivGoods);
        // The listener captures this row's bean, so a recycled holder gets a listener for its new
        // item on every bind.
        holder.itemView.setOnClickListener(new GoodsDetailClickListener(this, contentBean));
    }

    public class TypetypeHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_title_2)
        LinearLayout ll_title_2;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_go)
        ImageButton iv_go;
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


        public TypetypeHolder2(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Binds seven fixed image slots; slots beyond newGoodsList get an empty URL from getNewGoodsImgUrl.
     */
    private void bindGoodsGrid(TypetypeHolder2 holder) {
        // Hides the second title container and forces the third slot visible on every bind, so a
        // recycled holder always ends up in the same state.
        holder.ll_title_2.setVisibility(View.GONE);
        holder.ivGoods3.setVisibility(View.VISIBLE);
        Drawable drawable=mContext.getResources().getDrawable(R.drawable.icon_mall_title_2);
        // Places the title icon on the left of the text.
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable,
                null,null,null);
        Logger.e(getNewGoodsImgUrl(0)+"商城精选//////"+newGoodsList.size());
        Glide.with(mContext).load(getNewGoodsImgUrl(0)).into(holder.ivGoods1);
        Glide.with(mContext).load(getNewGoodsImgUrl(1)).into(holder.ivGoods2);
        Glide.with(mContext).load(getNewGoodsImgUrl(2)).into(holder.ivGoods3);
        Glide.with(mContext).load(getNewGoodsImgUrl(3)).into(holder.ivGoods4);
        Glide.with(mContext).load(getNewGoodsImgUrl(4)).into(holder.ivGoods5);
        Glide.with(mContext).load(getNewGoodsImgUrl(5)).into(holder.ivGoods6);
        Glide.with(mContext).load(getNewGoodsImgUrl(6)).into(holder.ivGoods7);

        // Each slot gets its own listener class, seven in all, and each is given only this
        // adapter.
        holder.ivGoods1.setOnClickListener(new FirstProductClickListener(this));
        holder.ivGoods2.setOnClickListener(new SecondProductClickListener(this));
        holder.ivGoods3.setOnClickListener(new ThirdProductClickListener(this));
        holder.ivGoods4.setOnClickListener(new FourthProductClickListener(this));
        holder.ivGoods5.setOnClickListener(new FifthProductClickListener(this));
        holder.ivGoods6.setOnClickListener(new SixthProductClickListener(this));
        holder.ivGoods7.setOnClickListener(new SeventhProductClickListener(this));

    }
//商城精选图片
    private String getNewGoodsImgUrl(int position) {
        // Both checks return "". With 3 items, for example, indexes 0 to 2 give URLs and indexes 3
        // to 6 give "".
        if (newGoodsList.size() == 0) {
            return "";
        }

        if (position > newGoodsList.size() - 1) {
            return "";
        }

        return newGoodsList.get(position).getImgUrl();
    }
    /**
     * Reads the product id from the digits after the last "id=" in the item's location; a
     * location such as "...?id=42&from=x" gives 42, one without "id=" gives 0.
     */
    final  int getProductId(int position){
        // An empty list and an index past the end both return 0, the same value as a location
        // without "id=", so callers cannot tell these cases apart.
        if (newGoodsList.size() == 0) {
            return 0;
        }

        if (position > newGoodsList.size() - 1) {
            return 0;
        }
        String str= newGoodsList.get(position).getLocation();
        if (str.lastIndexOf("id=") == -1) {
            return 0;
        }
        // Points just past the last "id=", even when it sits inside a longer key: "a?pid=7" yields
        // 7.
        int index=str.lastIndexOf("id=")+"id=".length();
        // The pattern deletes everything from the first non-digit to the end, turning "42&from=x"
        // into "42".
        String digits=str.substring(index).replaceAll("\\D.*", "");
        // This throws NumberFormatException if no digit follows the "id=".
        int pid=Integer.parseInt(digits);
        // Prints the parsed id to standard output on every call.
        System.out.println("pid"+pid);
        return pid;
    }
    /**
     * Holder for the middle row: one mall button, two package buttons and a spacer view.
     */
    static class TypeSelect extends RecyclerView.ViewHolder {
        @BindView(R.id.ib_mall_1)
        ImageButton ibMall1;
        @BindView(R.id.strut)
        View strut;
        @BindView(R.id.ib_package_1)
        ImageButton ibPackage1;
        @BindView(R.id.ib_package_2)
        ImageButton ibPackage2;

        TypeSelect(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Reads indexes 0 to 2; the caller binds the row only when the list holds all three.
     */
    private void bindSelect(TypeSelect holder) {
        GoodsMiddlebannerBean bean1=middleBannerList.get(0);
        GoodsMiddlebannerBean bean2=middleBannerList.get(1);
        // One transform instance is shared by all three loads below.
        RoundedCornerTransform  roundedCornerTransform=new RoundedCornerTransform(mContext,5);
        Glide.with(mContext)
                .load(bean1.getImgUrl())
                .transform(new BitmapTransformation[]{roundedCornerTransform})
                .into(holder.ibMall1);

        Logger.e(bean1.getImgUrl()+"商城精选//////"+middleBannerList.size());
        // The package images are center-cropped before the corners are rounded; the mall image is
        // only rounded.
        Glide.with(mContext)
                .load(bean2.getImgUrl())
                .centerCrop()
                .transform(new BitmapTransformation[]{roundedCornerTransform})
                .into(holder.ibPackage1);



        GoodsMiddlebannerBean bean3=middleBannerList.get(2);

        Glide.with(mContext)
                        .load(bean3.getImgUrl())
                        .centerCrop()
                        .transform(new BitmapTransformation[]{roundedCornerTransform})
                        .into(holder.ibPackage2);
        // The third button's image load and click listener are still set up, but the button is
        // hidden on every bind.
        holder.ibPackage2.setVisibility(View.GONE);

        // Each listener keeps the bean it was given, so clicks follow the data of the most recent
        // bind.
        holder.ibMall1.setOnClickListener(new MiddlebannerMallClickListener(this, bean1));
        holder.ibPackage1.setOnClickListener(new MiddlebannerFirstPackageClickListener(this, bean2));
        holder.ibPackage2.setOnClickListener(new MiddlebannerSecondPackageClickListener(this, bean3));
    }
//Header
    private void bindHeader(TypeheadHolder holder, int position) {


        // Only positions 2 and 5 are headers. Each gets its own slogan and left icon and hides the
        // more icon; any other position leaves the holder unchanged.
        if(position==2){
            holder.tvAshomepagerheaderType.setText("#发现好货,探索新生活#");
            holder.ivMore.setVisibility(View.GONE);
            Drawable drawable1=mContext.getResources().getDrawable(R.drawable.icon_mall_title_1);
            holder.tvAshomepagerheaderType.setCompoundDrawablesWithIntrinsicBounds(drawable1
            ,null,null,null);
        }else if (position==headerHotType){
            holder.tvAshomepagerheaderType.setText("#热门全攻略,跟榜够好物#");
            holder.ivMore.setVisibility(View.GONE);
            Drawable drawable1=mContext.getResources().getDrawable(R.drawable.icon_mall_title_3);
            holder.tvAshomepagerheaderType.setCompoundDrawablesWithIntrinsicBounds(drawable1
                    ,null,null,null);
        }
    }
//通过位置判断类型
    @Override
    public int getItemViewType(int position) {
        // Types depend on position, not data: 0 is the banner, 1 the category grid, 2 and 5
        // headers, 3 the middle banners, 4 the goods grid, and 6 and up goods items.
        int type=0;
        switch (position){
            case 0:
                type=typeBanner;
                break;
            case 1:
                type=typeType;
                break;
            case 2:
                type=typeHeader;
                break;
            case 3:
                type=typeSelect;
                break;
            case 4:
                type=typeGo;
                break;
            case 5:
                type=typeHeader;
                break;

            default:
                type=typeRefresh;
        }
        return type;
    }
    @Override
    public int getItemCount() {
        // Counts the six fixed rows even before any data arrives, so those rows are created and
        // bound while still empty.
        return itemCount;
    }
    /**
     * banner下面图标及标题
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_homepageradapter_artist)
        RecyclerView rvtype;
        /**
         * Fills rvtype from the row view, whose layout must contain the nested list id.
         */
        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * 标题头文件
     */
    public class TypeheadHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_top)
        RelativeLayout rltop;
        @BindView(R.id.iv_ashomeitem_left)
        TextView ivAshomeitemLeft;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_ashomepagerheader_type)
        TextView tvAshomepagerheaderType;
        public TypeheadHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 轮播图
     */
    public class MallTopsliderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rpv_banner)
        RollPagerView rpvBanner;
        /**
         * Fills rpvBanner. The same holder serves two layouts, so both must contain rpv_banner.
         */
        public MallTopsliderHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    // 保存RecyclerView并添加滚动监听
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Every attach adds a new scroll listener to that RecyclerView, and the stored reference
        // follows the latest attach.
        recyclerView.addOnScrollListener(new GlideScrollListener(this));
    }
    /** 数据更新 */
    public void setBanners(List<HomeBannerXiaoyyBean>  bannerList) {
        // Stores the caller's list itself. A later call replaces it rather than merging with it.
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }
    /** The mall's advert as the banner row's one picture, opening path. */
    public void setImageSrc(String imgsrc, String path) {
        // Goes through setBanners, so it drops any earlier banners and redraws every row.
        HomeBannerXiaoyyBean advert = new HomeBannerXiaoyyBean();
        advert.setImgUrl(imgsrc);
        advert.setLocation(path);
        advert.setTitle("");
        setBanners(java.util.Collections.singletonList(advert));
    }
    /**
     * With refresh true, the list empties and the count returns to six before the new goods are
     * added; otherwise the goods accumulate. For example, 10 goods after a refresh give 16 rows,
     * and appending 5 more gives 21 rows, with indexes 0 to 14 at positions 6 to 20.
     */
    public void appendGoods(List<GoodsListBean> goodsList, boolean refresh) {
        if (refresh) {
            this.goodsList.clear();
            itemCount =6;
        }
        this.goodsList.addAll(goodsList);


        // Keeps itemCount equal to six plus the goods list size, which keeps every goods row's
        // index inside the list.
        itemCount += goodsList.size();
        notifyDataSetChanged();

    }
    /**
     * Copies into the existing list but does not call notifyDataSetChanged, so the grid picks up
     * the new goods only when some other call redraws it.
     */
    public void setNewGoods(List<GoodsNewListBean> newGoodsList) {
        this.newGoodsList.clear();
        this.newGoodsList.addAll(newGoodsList);
    }
    //分类
    public void setCategories(ArrayList<GoodsCategoryBean> list) {
        // Keeps the caller's list object, so changes the caller makes to it later appear at the
        // next bind.
        categoryList= list;
        notifyDataSetChanged();
    }

    /** 中间三个广告图 */
    public void setMiddleBanners(List<GoodsMiddlebannerBean> middleBanners) {
        // The middle row binds only once this list holds at least three beans.
        this.middleBannerList =middleBanners;
        notifyDataSetChanged();
    }
}
