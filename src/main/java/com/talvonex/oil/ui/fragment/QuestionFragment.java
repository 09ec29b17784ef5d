/*
 * Shows one FAQ set as an expandable list of questions and answers. newInstance stores the set's
 * index in the arguments. initView uses that index to pick a question string array and an answer
 * string array from QUESTIONS.
 */
package com.talvonex.oil.ui.fragment;

import android.os.Bundle;
import android.widget.ExpandableListView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.ExpandableTextAdapter;

import java.util.Arrays;

/** One tab of the FAQ: its questions, each opening its answer, one open at a time (the first at start). */
public class QuestionFragment extends BaseFragment {
    /**
     * Each row pairs a question array with its answer array; valid indexes are 0 to 2.
     */
    static final int[][] QUESTIONS = {{R.array.faq_q_0, R.array.faq_a_0}, {R.array.faq_q_1, R.array.faq_a_1},
            {R.array.faq_q_2, R.array.faq_a_2}};
    ExpandableListView expandablelistviewfind;

    public static QuestionFragment newInstance(int index) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initView() {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException. A fragment created
        // without newInstance has no arguments and fails here.
        int[] arrays = QUESTIONS[getArguments().getInt("index")];
        expandablelistviewfind.setAdapter(new ExpandableTextAdapter(context,
                Arrays.asList(getResources().getStringArray(arrays[0])), Arrays.asList(getResources().getStringArray(arrays[1]))));
        expandablelistviewfind.setOnGroupExpandListener(new QuestionGroupExpandListener(this));
        // The expand listener is set first, so it also receives this initial expansion of the
        // first group.
        expandablelistviewfind.expandGroup(0);
    }
}
