/*
 * Binds each activity to a single-TextView row of item_welfare_activity for a ListView, reusing
 * convertView when one is given. getItemId is just the position.
 */
package com.talvonex.oil.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.Activity;

import java.util.List;

/** The welfare tab's activities: each title, and whether it is running (status 1) or over. */
public class WelfareActivityAdapter extends BaseAdapter {
    private final List<Activity.PageBean.RowsBean> activities;

    public WelfareActivityAdapter(List<Activity.PageBean.RowsBean> activities) {
        this.activities = activities;
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse and inflation both cast to TextView, so the layout's root must be one. A new row
        // is inflated with no parent.
        TextView row = convertView != null ? (TextView) convertView
                : (TextView) View.inflate(parent.getContext(), R.layout.item_welfare_activity, null);
        Activity.PageBean.RowsBean activity = activities.get(position);
        row.setText(activity.getTitle() + (activity.getStatus() == 1 ? "  进行中" : "  已结束"));
        // Rows of ended activities are set disabled, which lets the row's state-based styling draw
        // them apart from running ones.
        row.setEnabled(activity.getStatus() == 1);
        return row;
    }
}
