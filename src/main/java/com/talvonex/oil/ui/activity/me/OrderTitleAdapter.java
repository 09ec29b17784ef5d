package com.talvonex.oil.ui.activity.me;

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
  * Tab title adapter for the order screen.
  */
 class OrderTitleAdapter extends a_2 {
    final OrderActivity activity;

     OrderTitleAdapter(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // A null titleList gives zero tabs.
        return this.activity.titleList == null ? 0 : this.activity.titleList.size();
    }

    @Override
    public d_2 a(Context context, int index) {
        e titleView = new ColorFlipPagerTitleView(context);
        // index must be below the tab count.
        titleView.setText((CharSequence) this.activity.titleList.get(index));
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        titleView.setOnClickListener(new OrderTabClickListener(this, index));
        return titleView;
    }

    @Override
    public c_2 a(Context context) {
        b_2 navigatorIndicator = new b_2(context);
        navigatorIndicator.c(2);
        // These sizes pass through the same helper with the context; 30.0 is the line width value.
        navigatorIndicator.c((float) net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        navigatorIndicator.d(net.lucode.hackware.magicindicator.b.b_2.a(context, 30.0d));
        navigatorIndicator.e(net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        navigatorIndicator.a(new AccelerateInterpolator());
        navigatorIndicator.b(new DecelerateInterpolator(2.0f));
        // Single indicator colour matching the selected title.
        navigatorIndicator.a(new Integer[]{Integer.valueOf(Color.parseColor("#EE4845"))});
        return navigatorIndicator;
    }
}
