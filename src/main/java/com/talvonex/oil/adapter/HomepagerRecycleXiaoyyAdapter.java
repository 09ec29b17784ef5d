/*
 * Lays the home feed out by position: row 0 holds the notices, row 1 the hot packages, row 2 the
 * middle-banner grid, and rows from 3 on hold one activity each. getItemViewType caps the position
 * at 3, so every activity row shares one view type, and getItemCount is 3 plus the number of
 * activities. Each setter replaces its list and redraws the whole feed. The three fixed rows are
 * therefore always present, even when their lists are empty. Click handling goes through small
 * listener classes that receive this adapter, plus the centre item listener for the packages.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.Activity;
import com.talvonex.oil.bean.AddBean;
import com.talvonex.oil.bean.GoodsCategoryBean;
import com.talvonex.oil.bean.GoodsMiddlebannerBean;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;
import com.talvonex.oil.bean.HomeHostProductBean;
import com.talvonex.oil.global.LocalApplication;
import com.talvonex.oil.ui.view.MarqueeView;
import com.talvonex.oil.util.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's list: the urgent notices turning in a marquee, the hot oil card packages (a tap
 * goes to the centre item listener with the package's position), the middle banners' grid and one
 * row for each running activity.
 */
public class HomepagerRecycleXiaoyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told which hot package was tapped; 999 asks for the packages' page without one. */
    public interface OnCenterItemClickListener {
        void onCenterItemClick(View view, int position);
    }

    private static final int NOTICES = 0;
    private static final int HOST_PRODUCTS = 1;
    private static final int MIDDLE_BANNERS = 2;
    private static final int ACTIVITY = 3;
    final Context context;
    final SharedPreferences preferences = LocalApplication.sharedPreferences;
    List<Activity.PageBean.RowsBean> activityList = new ArrayList<>();
    List<AddBean> noticeList = new ArrayList<>();
    List<HomeHostProductBean> hostProductList = new ArrayList<>();
    List<GoodsMiddlebannerBean> middleBannerList = new ArrayList<>();
    /** The home logos (matched by title) and menus (by id); the feed's server replies give none. */
    List<HomeBannerXiaoyyBean> logoList = new ArrayList<>();
    List<GoodsCategoryBean> menuList = new ArrayList<>();
    OnCenterItemClickListener listener;

    public HomepagerRecycleXiaoyyAdapter(Context context) {
        this.context = context;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void setNoticeList(List noticeList) {
        this.noticeList = noticeList;
        notifyDataSetChanged();
    }

    public void setHostProductList(List<HomeHostProductBean> hostProductList) {
        this.hostProductList = hostProductList;
        notifyDataSetChanged();
    }

    public void setMiddleBannerList(List<GoodsMiddlebannerBean> middleBannerList) {
        this.middleBannerList = middleBannerList;
        notifyDataSetChanged();
    }

    /** The activities to show; the caller passes the whole list it keeps, so it replaces the old one. */
    public void setActivityList(List activityList, boolean refresh) {
        this.activityList = activityList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 1 and 2 keep their own types, while 3, 4 and 5 all map to
        // ACTIVITY.
        return Math.min(position, ACTIVITY);
    }

    @Override
    public int getItemCount() {
        // Example: two activities give a count of 5, and positions 3 and 4 show activities 0 and
        // 1.
        return ACTIVITY + activityList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == NOTICES) {
            // Built in code with no attributes, so its padding of 24 pixels on each side is set
            // here.
            view = new MarqueeView(context, null);
            view.setPadding(24, 24, 24, 24);
        } else if (viewType == HOST_PRODUCTS) {
            view = new LinearLayout(context);
            ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
        } else if (viewType == MIDDLE_BANNERS) {
            view = LayoutInflater.from(context).inflate(R.layout.item_home_type_rv, parent, false);
            ((RecyclerView) view).setLayoutManager(new GridLayoutManager(context, 4));
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false);
        }
        // Views made in code have no layout params; this makes each row fill the list's width and
        // wrap its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == NOTICES) {
            List<String> titles = new ArrayList<>();
            // The notices are read as AddBean even though setNoticeList accepts a raw List; only
            // their titles go to the marquee.
            for (AddBean notice : noticeList) {
                titles.add(notice.getTitle());
            }
            ((MarqueeView) holder.itemView).startWithList(titles);
            ((MarqueeView) holder.itemView).setOnItemClickListener(new NoticeItemClickListener(this));
        } else if (type == HOST_PRODUCTS) {
            LinearLayout products = (LinearLayout) holder.itemView;
            // The rows are rebuilt on every bind, so clearing them first keeps a rebind from
            // stacking duplicates.
            products.removeAllViews();
            for (int i = 0; i < hostProductList.size(); i++) {
                HomeHostProductBean product = hostProductList.get(i);
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_type_category, products, false);
                // The rate is multiplied by ten for the discount figure: a rate of 0.95 becomes
                // 9.5, giving, for example, "12个月套餐  9.5折".
                row.setText(product.getDeadline() + "个月套餐  " + BigDecimalUtil.multiply(product.getRate(), 10) + "折");
                // Each row's listener keeps its index in hostProductList, which is the position
                // the centre item listener receives.
                row.setOnClickListener(new HostProductClickListener(i));
                products.addView(row);
            }
        } else if (type == MIDDLE_BANNERS) {
            // A fresh grid adapter is made on each bind around the current middleBannerList, so a
            // newly set list shows after notify.
            MallHomeSelectXiaoyyAdapter banners = new MallHomeSelectXiaoyyAdapter(context, middleBannerList);
            banners.setOnItemClickListener(new MiddlebannerCategoryClickListener(this, middleBannerList));
            ((RecyclerView) holder.itemView).setAdapter(banners);
        } else {
            ((TextView) holder.itemView).setText(activityList.get(position - ACTIVITY).getTitle());
            // The listener gets the index into activityList, not the adapter position; position 3
            // is activity 0.
            holder.itemView.setOnClickListener(new ActivityItemClickListener(this, position - ACTIVITY));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The scroll listener is added each time the adapter is attached to a RecyclerView.
        recyclerView.addOnScrollListener(new ScrollGlideListener(this));
    }

    private class HostProductClickListener implements View.OnClickListener {
        final int position;

        HostProductClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Taps made before a listener is set are ignored.
            if (listener != null) {
                listener.onCenterItemClick(view, position);
            }
        }
    }
}
