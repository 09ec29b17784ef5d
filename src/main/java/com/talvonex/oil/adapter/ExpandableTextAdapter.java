/*
 * Feeds an ExpandableListView in which each group row shows a plain title and, when expanded,
 * exactly one child row of HTML-formatted text. The two lists are parallel: the child text for
 * group i is children.get(i), so children must be at least as long as groups. Both row kinds reuse
 * recycled views through holder objects kept in the view's tag. The group row sets its background
 * by position parity and its arrow by expansion state.
 */
package com.talvonex.oil.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonex.oil.R;

import java.util.List;

public class ExpandableTextAdapter extends BaseExpandableListAdapter {
    private List<String> groups;
    private List<String> children;
    private Context context;

    public ExpandableTextAdapter(Context context, List<String> groups, List<String> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored, because each group has a single child taken from the same
        // index as the group.
        return children.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag supplies the child views without repeated findViewById calls.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expandlist_group, null);
            groupHolder.groupName = (TextView) convertView.findViewById(R.id.tv_group_name);
            groupHolder.arrow = (ImageView) convertView.findViewById(R.id.iv_arrow);
            groupHolder.container = (LinearLayout) convertView.findViewById(R.id.ll_item);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Even positions get a white background and odd ones a light gray, so group 0 is white and
        // group 1 gray; recycled rows are repainted on every bind.
        if (groupPosition % 2 == 0) {
            groupHolder.container.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            groupHolder.container.setBackgroundColor(Color.parseColor("#F4f6f8"));
        }
        if (isExpanded) {
            groupHolder.arrow.setImageResource(R.drawable.find_callcenter_zhan);
        } else {
            groupHolder.arrow.setImageResource(R.drawable.find_callcenter_you);
        }

        groupHolder.groupName.setText(groups.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expandlist, null);
            childHolder.childName = (TextView) convertView.findViewById(R.id.tv_child_name);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The child text is parsed as HTML, so tags in it render as formatting rather than showing
        // as text.
        childHolder.childName.setText(Html.fromHtml(children.get(groupPosition)));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one child for every group, which matches getChild reading by group index.
        return 1;
    }

    class GroupHolder {
        public TextView groupName;
        public ImageView arrow;
        public LinearLayout container;
    }

    class ChildHolder {
        public TextView childName;
    }
}
