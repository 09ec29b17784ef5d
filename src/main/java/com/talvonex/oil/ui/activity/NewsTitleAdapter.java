package com.talvonex.oil.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvonex.oil.ui.view.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.b.b.a.a_2;
import net.lucode.hackware.magicindicator.b.b.a.c_2;
import net.lucode.hackware.magicindicator.b.b.a.d_2;
import net.lucode.hackware.magicindicator.b.b.b.b_2;
import net.lucode.hackware.magicindicator.b.b.d.e;

/**
 * Tab title adapter for the news indicator; titles come from the activity's titleList.
 */
class NewsTitleAdapter extends a_2 {
    final NewsActivity activity;

    NewsTitleAdapter(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override // net.lucode.hackware.magicindicator.b.b.a.a_2
    public int a() {
        // A null title list yields zero tabs instead of throwing.
        if (this.activity.titleList == null) {
            return 0;
        }
        return this.activity.titleList.size();
    }

    @Override // net.lucode.hackware.magicindicator.b.b.a.a_2
    public d_2 a(Context context, int i) {
        e titleView = new ColorFlipPagerTitleView(context);
        // Position must be within titleList, which a() sizes the tab count from.
        titleView.setText((CharSequence) this.activity.titleList.get(i));
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        // Each tab keeps its own position so a tap switches the pager to that page.
        titleView.setOnClickListener(new NewsTitleClickListener(this, i));
        return titleView;
    }

    @Override // net.lucode.hackware.magicindicator.b.b.a.a_2
    public c_2 a(Context context) {
        b_2 indicator = new b_2(context);
        // Indicator settings: the 3.0 and 30.0 values are dp converted to pixels for this context.
        indicator.c(2);
        indicator.c((float) net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        indicator.d(net.lucode.hackware.magicindicator.b.b_2.a(context, 30.0d));
        indicator.e(net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        // Accelerate on the start edge and decelerate on the end edge make the line stretch then
        // settle when switching tabs.
        indicator.a(new AccelerateInterpolator());
        indicator.b(new DecelerateInterpolator(2.0f));
        indicator.a(new Integer[]{Integer.valueOf(Color.parseColor("#EE4845"))});
        return indicator;
    }
}
