/*
 * Keeps at most one group open in the question fragment's expandable list: when a group expands,
 * every other group index is collapsed.
 */
package com.talvonex.oil.ui.fragment;

import android.widget.ExpandableListView;

class QuestionGroupExpandListener implements  ExpandableListView.OnGroupExpandListener {

  final QuestionFragment questionFragment;

  QuestionGroupExpandListener(QuestionFragment questionFragment) {
    this.questionFragment = questionFragment;
  }

  @Override
  public void onGroupExpand(int index) {

    int count = questionFragment.expandablelistviewfind.getExpandableListAdapter()
        .getGroupCount();

    for (int i = 0; i < count; i++) {

      // Skipping the expanded index keeps the new group open.
      if (index != i) {
        questionFragment.expandablelistviewfind.collapseGroup(i);
      }
    }
  }
}
