/*
 * Applies a choice from the filter popup list. pickerMode 1 picks a category, and any other value
 * picks a sort order. The goods then reload from page 1 and the popup closes.
 */
package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final MallClassifyActivity activity;

    final int pickerMode;

    PopupItemClickListener(MallClassifyActivity activity, int pickerMode) {
        this.activity = activity;
        this.pickerMode = pickerMode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In category mode, position indexes categoryList and the name also becomes the screen
        // title. In sort mode, the position itself is stored as sortType; for example, the third
        // option gives 2.
        if (pickerMode == 1) {
            activity.classifyId = activity.categoryList.get(position).getId();
            activity.tvClassify.setText(activity.categoryList.get(position).getName());
            activity.titleCentertextview.setText(activity.categoryList.get(position).getName());
        } else {
            activity.sortType = position;
            activity.tvSort.setText(activity.sortOptions.get(position));
        }


        activity.page = 1;
        activity.refreshLayout.setNoMoreData(false);
        activity.requestGoodsList();

        activity.popupWindow.dismiss();
    }
}
