package com.talvonex.oil.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;

import java.util.regex.Pattern;

/**
 * Real name, the first step: the name and the ID card number, checked here, then the bank-card
 * step (FourPartActivity) with both; a verified result closes this step with it.
 */
public class RealNameActivity extends BaseActivity {
    TextView titleCentertextview;
    EditText etName;
    EditText etIdcard;
    /** An 18-character ID card number: 17 digits, then a digit or X. */
    final Pattern idCardPattern = Pattern.compile("\\d{17}[\\dXx]");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        titleCentertextview.setText("实名认证");
        // The keyboard's editor action on the ID card field runs the same listener as the next
        // button.
        etIdcard.setOnEditorActionListener(new RealNameEditorActionListener(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_next:
                // Tapping next and pressing go on the keyboard take the same path, so both check
                // the name and ID card alike.
                new RealNameEditorActionListener(this).onEditorAction(etIdcard, EditorInfo.IME_ACTION_GO, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 20 closes this step and passes OK on; any other
        // result leaves it open.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
