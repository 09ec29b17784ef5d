/*
 * Makes each banner page a full-size ImageView and has Glide load the banner's image URL into it,
 * centre-cropped. bg_home_banner_fail is shown when the load fails.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.talvonex.oil.R;
import com.talvonex.oil.bean.HomeBannerXiaoyyBean;

import java.util.List;

/** The pages of a banner: each banner's image. It reads the list it was given, as that list changes. */
public class RollViewXiaoyyAdapter extends StaticPagerAdapter {
    Context context;
    List<HomeBannerXiaoyyBean> banners;

    public RollViewXiaoyyAdapter(Context context, List<HomeBannerXiaoyyBean> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Glide is tied to the context given to the constructor, not to the container's context,
        // so each load follows that context's lifecycle.
        Glide.with(context).load(banners.get(position).getImgUrl())
                .error(R.drawable.bg_home_banner_fail).centerCrop().into(imageView);
        return imageView;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages.
        return banners.size();
    }
}
