/*
 * Keeps at most one question group of the call center's expandable list open: when a group
 * expands, every other group of the list's adapter is collapsed.
 */
package com.talvonex.oil.ui.activity.me;

import android.widget.ExpandableListView;

class CallCenterGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final CallCenterXiaoyyActivity activity;

    CallCenterGroupExpandListener(CallCenterXiaoyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        //展开的时候设置其它不展开
        int count = activity.expandablelistview.getExpandableListAdapter().getGroupCount();
        // With 4 groups and group 2 expanded, groups 0, 1 and 3 are collapsed; collapsing a group
        // that is already closed has no effect.
        for (int i = 0; i < count; i++) {
            if (groupPosition != i) {
                activity.expandablelistview.collapseGroup(i);
            }
        }
    }
}
