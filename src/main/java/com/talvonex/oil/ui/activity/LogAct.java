/*
 * Reads an optional "imgUrl" extra and builds a ViewPager whose page count follows the
 * guide_titles string array. Pages are inflated on demand by an anonymous adapter; each shows its
 * title. Only the last page shows its start button, which is kept in fourthSplashView. Page
 * changes go to LogPageChangeListener, which is given this activity.
 */
package com.talvonex.oil.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;

/** The first-run guide: four pages; the last one's button leaves the guide for good. */
public class LogAct extends BaseActivity {
    /**
     * Null until the pager builds the last page. It is set again each time that page is rebuilt.
     */
    View fourthSplashView;
    /** The launch ad to show after the guide, if the splash was given one. */
    String imgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initView() {
        imgUrl = getIntent().getStringExtra("imgUrl");
        final String[] titles = getResources().getStringArray(R.array.guide_titles);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_guide);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // With four titles the pages are positions 0 to 3.
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object the pager tracks.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching, so the layout params come from the container; the
                // page is added by hand below.
                View page = LayoutInflater.from(LogAct.this).inflate(R.layout.item_guide, container, false);
                ((TextView) page.findViewById(R.id.tv_guide_title)).setText(titles[position]);
                // With four titles, only position 3 passes this check and reveals the button.
                if (position == titles.length - 1) {
                    fourthSplashView = page.findViewById(R.id.btn_guide_start);
                    fourthSplashView.setVisibility(View.VISIBLE);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Called when the pager drops a page beyond its offscreen limit. A rebuilt page
                // goes through instantiateItem again.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new LogPageChangeListener(this));
    }
}
