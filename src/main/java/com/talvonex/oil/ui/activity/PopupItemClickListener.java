package com.talvonex.oil.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.talvonex.oil.bean.GoodsCategoryBean;

/**
 * Handles a choice in the filter popup; pickerMode 1 picks a category, any other value picks a
 * sort option.
 */
class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final /* synthetic */ MallClassifyActivity activity;

    final /* synthetic */ int pickerMode;

    PopupItemClickListener(MallClassifyActivity activity, int pickerMode) {
        this.activity = activity;
        this.pickerMode = pickerMode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In category mode the position indexes categoryList, otherwise sortOptions, so the popup
        // must list the matching collection.
        if (pickerMode == 1) {
            ((MallClassifyActivity) activity).classifyId = ((GoodsCategoryBean) ((MallClassifyActivity) activity).categoryList.get(position)).getId();
            ((MallClassifyActivity) activity).tvClassify.setText(((GoodsCategoryBean) ((MallClassifyActivity) activity).categoryList.get(position)).getName());
            ((MallClassifyActivity) activity).titleCentertextview.setText(((GoodsCategoryBean) ((MallClassifyActivity) activity).categoryList.get(position)).getName());
        } else {
            ((MallClassifyActivity) activity).sortType = position;
            ((MallClassifyActivity) activity).tvSort.setText((CharSequence) ((MallClassifyActivity) activity).sortOptions.get(position));
        }


        ((MallClassifyActivity) activity).page = 1;
        ((MallClassifyActivity) activity).refreshLayout.setNoMoreData(false);
        ((MallClassifyActivity) activity).requestGoodsList();

        ((MallClassifyActivity) activity).popupWindow.dismiss();
    }
}
