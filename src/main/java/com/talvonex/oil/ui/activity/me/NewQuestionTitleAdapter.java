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
 * Tab title adapter for the question screen; it reads titleList from the activity on every call,
 * so the list must be set before the navigator asks for titles.
 */
class NewQuestionTitleAdapter extends a_2 {
    final NewQuestionActivity activity;

    NewQuestionTitleAdapter(NewQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        // A null titleList counts as zero tabs, so the navigator can be built before the titles
        // arrive.
        return this.activity.titleList == null ? 0 : this.activity.titleList.size();
    }

    @Override
    public d_2 a(Context context, int index) {
        e titleView = new ColorFlipPagerTitleView(context);
        // index is expected to be below the count returned above; titleList must not shrink
        // between the count and this call.
        titleView.setText((CharSequence) this.activity.titleList.get(index));
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#EE4845"));
        // Each title gets its own listener holding its index, so a tap selects that page.
        titleView.setOnClickListener(new NewQuestionTabClickListener(this, index));
        return titleView;
    }

    @Override
    public c_2 a(Context context) {
        b_2 navigatorIndicator = new b_2(context);
        navigatorIndicator.c(2);
        // The 3.0 here, in the next calls and the 30.0 pass through the same helper with the
        // context before use.
        navigatorIndicator.c((float) net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        navigatorIndicator.d(net.lucode.hackware.magicindicator.b.b_2.a(context, 30.0d));
        navigatorIndicator.e(net.lucode.hackware.magicindicator.b.b_2.a(context, 3.0d));
        navigatorIndicator.a(new AccelerateInterpolator());
        navigatorIndicator.b(new DecelerateInterpolator(2.0f));
        // A single colour, so the indicator stays that colour on every tab; it matches the
        // selected title colour above.
        navigatorIndicator.a(new Integer[]{Integer.valueOf(Color.parseColor("#EE4845"))});
        return navigatorIndicator;
    }
}
