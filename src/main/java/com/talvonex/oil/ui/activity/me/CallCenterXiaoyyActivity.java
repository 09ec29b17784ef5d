/*
 * Shows the help center. The title and expandable list are filled by
 * CallCenterXiaoyyActivity_ViewBinding. initView builds the question and answer list and opens the
 * first question. onClick handles back and the three links to more questions, online service and
 * the service phone.
 */
package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.adapter.ExpandableTextAdapter;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;

import java.util.Arrays;

/**
 * The help center: the common questions, each opening its answer, one open at a time; then more
 * questions, customer service and the service phone.
 */
public class CallCenterXiaoyyActivity extends BaseActivity {
    TextView titleCentertextview;
    ExpandableListView expandablelistview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_center;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("帮助中心");
        // The questions (faq_q_0) and answers (faq_a_0) are paired by position, so the two arrays
        // must be in the same order.
        expandablelistview.setAdapter(new ExpandableTextAdapter(this, Arrays.asList(getResources().getStringArray(R.array.faq_q_0)),
                Arrays.asList(getResources().getStringArray(R.array.faq_a_0))));
        // CallCenterGroupExpandListener is told about every expand.
        expandablelistview.setOnGroupExpandListener(new CallCenterGroupExpandListener(this));
        // Opens the first question at start; this needs faq_q_0 to be non-empty.
        expandablelistview.expandGroup(0);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_more_question:
                startActivity(new Intent(this, NewQuestionActivity.class));
                break;
            case R.id.tv_online_service:
                startActivity(new Intent(this, CustomerServiceXiaoyyActivity.class));
                break;
            case R.id.tv_call_phone:
                // The number comes from the service_phone string, and the dialog asks before
                // calling.
                DialogMaker.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
        }
    }
}
