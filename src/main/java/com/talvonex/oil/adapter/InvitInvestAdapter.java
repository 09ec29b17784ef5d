/*
 * Supplies rows for a list of InvitInvestBean items, each with three text fields whose content
 * depends on the type string. With an empty type a row shows the phone, invest amount and rebate
 * amount. With "third" it shows a rank label, the phone and the amount. Rows are recycled through
 * a holder kept in the view tag, and setItems swaps the whole list and refreshes the view.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.InvitInvestBean;

import java.util.List;

public class InvitInvestAdapter extends BaseAdapter {
    private Context context;
    private List<InvitInvestBean> items;
    private LayoutInflater inflater;
    private String type;

    public InvitInvestAdapter(Context context, List<InvitInvestBean> items, String type) {
        this.context = context;
        this.items = items;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<InvitInvestBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvitItemHolder holder;
        if (convertView == null) {
            holder = new InvitItemHolder();
            convertView = inflater.inflate(R.layout.invit_jinjie_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.profitView = (TextView) convertView.findViewById(R.id.tv_shouyi);
            convertView.setTag(holder);
        } else {
            holder = (InvitItemHolder) convertView.getTag();
        }

        // The empty-type layout runs only for a non-null bean; for any type other than empty or
        // "third", a row keeps whatever text its recycled view last showed.
        if (items.get(position) != null && TextUtils.isEmpty(type)) {
            holder.nameView.setText(items.get(position).getMobilePhone());
            holder.amountView.setText(items.get(position).getInvestAmount());
            holder.profitView.setText(items.get(position).getRebateAmount());
        }
        if (type.equals("third")) {
            // The rank label is "No." plus the row number, so rownum 3 gives "No.3"; the amount
            // becomes text by joining it with an empty string.
            holder.nameView.setText("No."+items.get(position).getRownum());
            holder.amountView.setText(items.get(position).getMobilePhone());
            holder.profitView.setText("" + items.get(position).getAmount());
        }
        return convertView;
    }

    private class InvitItemHolder {
        private TextView nameView;
        private TextView amountView;
        private TextView profitView;
    }
}
