/*
 * Marquee adapter that shows paired fuel types and prices. The base class gets prices as its data,
 * and onBindView reads oilTypes and prices at the same position. It puts the type in one TextView
 * and the price, with an enlarged number and a normal-size "/L", in another. Every row links to
 * the city oil price screen.
 */
package com.talvonex.oil.adapter.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.marqueeview.XMarqueeView;
import com.talvonex.oil.ui.view.marqueeview.XMarqueeViewAdapter;

import java.util.List;

public class OilPriceMarqueeAdapter extends XMarqueeViewAdapter<String> {

    Context context;
    List<String> oilTypes;
    List<String> prices;

    public OilPriceMarqueeAdapter(List<String> oilTypes, List<String> prices, Context context) {
        // oilTypes is indexed with the same positions as prices, so it needs an entry for each
        // price.
        super(prices);
        this.context = context;
        this.oilTypes = oilTypes;
        this.prices = prices;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // With a null root, the layout_* attributes on the item's root element are not applied.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_oil_price, null);
    }

    @Override
    public void onBindView(View parent, View view, final int position) {
        //绑定数据到View上面


        TextView tvOilType = (TextView) view.findViewById(R.id.tv_oil_type);
        TextView tvOilPrice = (TextView) view.findViewById(R.id.tv_oil_price);
        tvOilType.setText(oilTypes.get(position));
        // The typeface is loaded from assets again on every bind.
        tvOilPrice.setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN Medium.ttf"));

        // For the price "6.85" the text is "6.85/L", which has length 6. The span below covers 0
        // to 4, so only the digits are enlarged.
        SpannableStringBuilder ssb = new SpannableStringBuilder(prices.get(position) + "/L");
        // With dip set to true, 30 means 30 density-independent pixels.
        AbsoluteSizeSpan priceSize = new AbsoluteSizeSpan(30, true);

        // Enlarge the price part, leaving the "/L" unit at normal size
        ssb.setSpan(priceSize, 0, ssb.length() - "/L".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvOilPrice.setText(ssb);
        view.setOnClickListener(new OilCityClickListener(this));


    }
}
