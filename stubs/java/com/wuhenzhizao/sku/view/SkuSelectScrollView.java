package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SKU selector's view (the library is not served): for each attribute of the
 * SKUs a title and a row of its values, each value tagged with its text. A tap selects a value (a
 * second tap unselects it); once every attribute has a value, the SKU they make is reported.
 */
public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout content;
    private List<Sku> skuList = new ArrayList<>();
    private final Map<String, List<TextView>> values = new LinkedHashMap<>();
    private final Map<String, String> selected = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
        content.removeAllViews();
        values.clear();
        selected.clear();
        for (Sku sku : skuList) {
            for (SkuAttribute attribute : sku.getAttributes()) {
                if (!values.containsKey(attribute.getKey())) {
                    values.put(attribute.getKey(), new ArrayList<TextView>());
                    TextView title = new TextView(getContext());
                    title.setText(attribute.getKey());
                    content.addView(title);
                    LinearLayout row = new LinearLayout(getContext());
                    row.setTag(attribute.getKey());
                    content.addView(row);
                }
                LinearLayout row = (LinearLayout) content.findViewWithTag(attribute.getKey());
                if (row.findViewWithTag(attribute.getValue()) == null) {
                    TextView value = new TextView(getContext());
                    value.setText(attribute.getValue());
                    value.setTag(attribute.getValue());
                    value.setPadding(24, 12, 24, 12);
                    value.setOnClickListener(new ValueClick(attribute));
                    row.addView(value);
                    values.get(attribute.getKey()).add(value);
                }
            }
        }
        refresh();
    }

    /** Selects the SKU's values, as taps on them would, without telling the listener. */
    public void setSelectedSku(Sku sku) {
        selected.clear();
        for (SkuAttribute attribute : sku.getAttributes()) {
            selected.put(attribute.getKey(), attribute.getValue());
        }
        refresh();
    }

    /** The first attribute (in the SKUs' order) with no value selected, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (String key : values.keySet()) {
            if (!selected.containsKey(key)) {
                return key;
            }
        }
        return "";
    }

    private void refresh() {
        for (Map.Entry<String, List<TextView>> entry : values.entrySet()) {
            for (TextView value : entry.getValue()) {
                boolean on = value.getTag().equals(selected.get(entry.getKey()));
                value.setSelected(on);
                value.setTextColor(on ? Color.WHITE : Color.DKGRAY);
                value.setBackgroundColor(on ? Color.parseColor("#EE4845") : Color.parseColor("#EEEEEE"));
            }
        }
    }

    private Sku selectedSku() {
        for (Sku sku : skuList) {
            boolean match = true;
            for (SkuAttribute attribute : sku.getAttributes()) {
                match &= attribute.getValue().equals(selected.get(attribute.getKey()));
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    private class ValueClick implements OnClickListener {
        final SkuAttribute attribute;

        ValueClick(SkuAttribute attribute) {
            this.attribute = attribute;
        }

        @Override
        public void onClick(View view) {
            if (attribute.getValue().equals(selected.get(attribute.getKey()))) {
                selected.remove(attribute.getKey());
                refresh();
                listener.onUnselected(attribute);
                return;
            }
            selected.put(attribute.getKey(), attribute.getValue());
            refresh();
            Sku sku = selected.size() == values.size() ? selectedSku() : null;
            if (sku != null) {
                listener.onSkuSelected(sku);
            } else {
                listener.onSelect(attribute);
            }
        }
    }
}
