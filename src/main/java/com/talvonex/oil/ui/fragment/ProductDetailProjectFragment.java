/*
 * Requests the pictures of the product whose pid came in the hosting activity's intent, and lists
 * them one per full-width row. ProductDetailCallback receives the response and
 * ProductDetailItemClickListener handles row taps. showBigPicture puts a single picture in a
 * full-screen popup and dims the activity behind it. The shared state is picList, picAdapter and
 * popupWindow.
 */
package com.talvonex.oil.ui.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.CommonParams;
import com.talvonex.oil.api.HttpManager;
import com.talvonex.oil.bean.ProductDetailInfoBean;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.ListInScroll;

import java.util.ArrayList;
import java.util.List;

/** The project tab of a product's details: its pictures, each shown large on a tap. */
public class ProductDetailProjectFragment extends BaseFragment {
    TextView tvDeadline;
    TextView tvAmount;
    TextView tvInterestType;
    TextView tvRepayType;
    TextView tvRate;
    TextView tvContent;
    TextView tvRepaySource;
    ListInScroll lvProductPic;
    /**
     * Final so the adapter always reads this same list; new pictures must go into it rather than
     * into a replacement list.
     */
    final List<ProductDetailInfoBean.PicListBean> picList = new ArrayList<>();
    BaseAdapter picAdapter;
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_1;
    }

    @Override
    protected void initView() {
        // Every adapter method reads picList directly, so the count and rows follow the list's
        // current contents.
        picAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return picList.size();
            }

            @Override
            public Object getItem(int position) {
                return picList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when one is given. The cast holds because this adapter
                // only ever hands out ImageViews.
                ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
                // Rows are 400 pixels high, not density-scaled, and match the list's width.
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
                // If the load fails, bg_home_banner_fail is shown instead. Glide's into on a
                // reused view replaces any earlier load still pending for it.
                Glide.with(context).load(picList.get(position).getBigUrl()).error(R.drawable.bg_home_banner_fail).into(image);
                return image;
            }
        };
        lvProductPic.setAdapter(picAdapter);
        lvProductPic.setOnItemClickListener(new ProductDetailItemClickListener(this));
    }

    @Override
    protected void initData() {
        CommonParams params = new CommonParams();
        // A missing pid is sent as 0. getActivity must be non-null, so this only works while the
        // fragment is attached.
        params.getParams().put("pid", getActivity().getIntent().getIntExtra("pid", 0));
        params.getParams().put("version", ApiUrls.appVersion);
        params.getParams().put("channel", "2");
        HttpManager.getInstance().getClient().send("https://m.fuelapp.example/product/productPics.dos", params,
                new ProductDetailCallback(this));
    }

    /** The picture over the whole screen, the rest dimmed; a touch closes it. */
    void showBigPicture(String url) {
        ImageView image = new ImageView(context);
        Glide.with(context).load(url).error(R.drawable.bg_home_banner_fail).into(image);
        image.setOnTouchListener(new ProductDetailTouchListener(this));
        // The popup's only content is this image, and it fills the screen in both directions.
        popupWindow = new PopupWindow(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(new ProductDetailDismissListener(this));
        // The activity behind is dimmed to half alpha before the popup appears.
        setWindowAlpha(0.5f);
        // lvProductPic only provides the window token; CENTER gravity with zero offsets centres
        // the full-screen image.
        popupWindow.showAtLocation(lvProductPic, Gravity.CENTER, 0, 0);
    }

    /**
     * The host is cast to BaseActivity, so any other host activity throws ClassCastException here.
     */
    void setWindowAlpha(float alpha) {
        ((BaseActivity) getActivity()).setBackgroundAlpha(alpha);
    }
}
