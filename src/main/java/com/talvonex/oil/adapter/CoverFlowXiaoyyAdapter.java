package com.talvonex.oil.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.OilCardBean;

import java.util.ArrayList;

/**
 * The user's oil cards as pages of a pager; the last card, of type 99, is the "add a card" tile.
 * Callers refill the list in place and then notify.
 */
public class CoverFlowXiaoyyAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<OilCardBean> cards;
    private OnItemClickListener onItemClickListener;

    /** Both callers give style 2, the overlapping cover flow; it is the only style. */
    public CoverFlowXiaoyyAdapter(Context context, ArrayList<OilCardBean> cards, int style) {
        this.context = context;
        this.cards = cards;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onAddCardClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Pages are rebuilt on each notify, so a refilled list shows at once. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching, then added below; destroyItem removes it again.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_cover_flow, container, false);
        final OilCardBean card = cards.get(position);
        TextView type = (TextView) view.findViewById(R.id.tv_card_type);
        TextView number = (TextView) view.findViewById(R.id.tv_card_num);
        // Type 99 is the add tile; type 1 gets the first brand label, and any other type gets the
        // second.
        if (card.getType() == 99) {
            type.setText("+");
            number.setText("添加油卡");
        } else {
            type.setText(card.getType() == 1 ? "中国石化" : "中国石油");
            number.setText(card.getFuelCardNum());
        }
        // The card and position are captured here. Since getItemPosition returns POSITION_NONE,
        // every notify rebuilds the pages, so these values are always current.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before a listener is set is ignored.
                if (onItemClickListener == null) {
                    return;
                }
                if (card.getType() == 99) {
                    onItemClickListener.onAddCardClick(v, position);
                } else {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        // isViewFromObject compares by identity, so the returned object must be this same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
