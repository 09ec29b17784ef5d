/*
 * Builds each card page in code as a full-size, centred TextView with white text.
 * StaticPagerAdapter asks getView for one page per position and asks getCount for how many pages
 * there are.
 */
package com.talvonex.oil.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.talvonex.oil.bean.OilCardBean;

import java.util.List;

/** The me tab's card pages: each card's company and number, and the add tile (type 99) last. */
public class OilCardPagerAdapter extends StaticPagerAdapter {
    /**
     * The list given to the constructor is kept, so its size at each getCount call decides the
     * number of pages.
     */
    private final List<OilCardBean> cards;

    public OilCardPagerAdapter(List<OilCardBean> cards) {
        this.cards = cards;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        OilCardBean card = cards.get(position);
        TextView page = new TextView(container.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.WHITE);
        // Type 99 is tested before type 1, in both the colour and the text, so the add tile never
        // shows a company label. Any type other than 1 and 99 gets the second company's colour and
        // name.
        page.setBackgroundColor(card.getType() == 99 ? Color.GRAY : card.getType() == 1 ? 0xFFE8453C : 0xFF2A6FCF);
        page.setText(card.getType() == 99 ? "+ 添加油卡"
                : (card.getType() == 1 ? "中石化" : "中石油") + "\n" + card.getFuelCardNum());
        return page;
    }

    @Override
    public int getCount() {
        return cards.size();
    }
}
