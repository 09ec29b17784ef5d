/*
 * Backs the bank ListView: it holds the BankItem rows set by AppInfoCallback and a single selected
 * index, and redraws whenever either changes. Each row shows the item's icon, name and tip, and
 * only the row at the selected index gets the check-mark image.
 */
package com.talvatia.pay.bank.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.bank.lib.model.BankItem;

import java.util.List;

public class BankListAdapter extends BaseAdapter {

    private Context context;
    private List<BankItem> items;
    /**
     * -1 means nothing is selected; PayBankActivity checks for a negative value before paying.
     */
    private int selectedIndex = -1;

    public BankListAdapter(Context context) {

        this.context = context;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setItems(List<BankItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setItems is first called the list is null and the view shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        if (items == null)
            return null;

        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {


        ViewHolder vh = null;
        // Rows are recycled: a new view is inflated only when none is offered, and its child views
        // are cached in a ViewHolder tag to skip later lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.talvatia_item_bank, null);
            vh = new ViewHolder();
            vh.icon = (ImageView) convertView.findViewById(R.id.img);
            vh.title = (TextView) convertView.findViewById(R.id.tv1);
            vh.subtitle = (TextView) convertView.findViewById(R.id.tv2);
            vh.checkMark = (ImageView) convertView.findViewById(R.id.checkImg);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        BankItem item = (BankItem) getItem(i);
        vh.icon.setImageResource(item.iconRes);
        vh.title.setText(item.name);
        vh.subtitle.setText(item.tip);

        // The check mark is cleared on every other row because a recycled view may still show it
        // from a previous position.
        if (this.selectedIndex == i) {
            vh.checkMark.setImageResource(R.drawable.talvatia_bank_select);
        } else {
            vh.checkMark.setImageDrawable(null);
        }

        return convertView;
    }

    private class ViewHolder {

        private ImageView icon;
        private TextView title;
        private TextView subtitle;
        private ImageView checkMark;
    }
}
