/*
 * A fixed list of three sort labels, added in the constructor at indexes 0 to 2.
 */
package com.talvonex.oil.ui.activity;

import java.util.ArrayList;

class SortOptionList extends ArrayList<String> {
    final MallClassifyActivity activity;

    SortOptionList(MallClassifyActivity activity) {
        this.activity = activity;

        add("默认排序");
        add("价格由高到低");
        add("价格由低到高");
    }
}
