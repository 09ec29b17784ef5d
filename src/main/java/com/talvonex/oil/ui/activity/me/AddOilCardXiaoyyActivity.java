/*
 * Binds an oil card to the user named by the "uid" extra. initView wires the back arrow, the two
 * company views and the add button, and preselects the first company. A tap on add checks the
 * trimmed number and shows it with the company's name in a confirm dialog. That dialog's
 * AddOilCardDialogCallback is given the number, the 0-based company index, the uid and the name.
 * submitOilCard shows loading and posts the card; AddOilCardCallback handles the reply.
 * selectedCard is the 1-based type sent to the server, and COMPANIES is read at selectedCard - 1.
 */
package com.talvonex.oil.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.api.ApiUrls;
import com.talvonex.oil.api.http.HttpClient;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.ui.view.DialogMaker;
import com.talvonex.oil.ui.view.ToastMaker;
import com.talvonex.oil.util.Logger;

/**
 * 添加油卡: the card's company (中国石化 type 1, 中国石油 type 2) and number, confirmed in a dialog,
 * are bound to the user of the "uid" extra; RESULT_OK tells the caller to reload its cards.
 */
public class AddOilCardXiaoyyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Indexed by selectedCard - 1, so its order must match companyViews and the type numbering.
     */
    private static final String[] COMPANIES = {"中国石化", "中国石油"};
    /** The card's type: 1 中国石化, 2 中国石油. */
    int selectedCard = 1;
    TextView[] companyViews;
    EditText etCardNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_oil_card;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title_centertextview)).setText("添加油卡");
        findViewById(R.id.title_leftimageview).setOnClickListener(this);
        // Position 0 is the 中国石化 view and position 1 the 中国石油 view, the same order selectCompany
        // and COMPANIES use.
        companyViews = new TextView[]{(TextView) findViewById(R.id.tv_sinopec), (TextView) findViewById(R.id.tv_petrochina)};
        for (TextView company : companyViews) {
            company.setOnClickListener(this);
        }
        etCardNum = (EditText) findViewById(R.id.et_card_num);
        findViewById(R.id.bt_add_card).setOnClickListener(this);
        // Makes the first company the starting choice, so selectedCard is 1 and exactly one view
        // shows as selected before any tap.
        selectCompany(0);
    }

    private void selectCompany(int position) {
        // The 0-based position becomes the 1-based type: a tap on tv_petrochina calls
        // selectCompany(1), giving type 2 and COMPANIES[1], 中国石油.
        selectedCard = position + 1;
        for (int i = 0; i < companyViews.length; i++) {
            // Marks only the chosen view selected and clears the other.
            companyViews[i].setSelected(i == position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_sinopec:
                selectCompany(0);
                break;
            case R.id.tv_petrochina:
                selectCompany(1);
                break;
            case R.id.bt_add_card:
                // Surrounding spaces are dropped, so input made only of spaces counts as empty.
                String number = etCardNum.getText().toString().trim();
                // With no number, a toast is shown and no dialog opens.
                if (number.isEmpty()) {
                    ToastMaker.showShortToast("请输入油卡卡号");
                    return;
                }
                String company = COMPANIES[selectedCard - 1];
                // The dialog has the single button "确定". The uid comes from the starting intent's
                // "uid" extra, which getStringExtra gives as null when it is absent.
                DialogMaker.showDialog(this, "请确认油卡信息", company + "\n" + number, new String[]{"确定"}, true,
                        new AddOilCardDialogCallback(this, number, selectedCard - 1, getIntent().getStringExtra("uid"), company), null);
                break;
        }
    }

    /** Binds the card number of the company at position to the user. */
    void submitOilCard(int card, String number, String position, String uid, String company) {
        // position is only written to the log here; the server receives card as the type.
        Logger.e("添加油卡" + company + position + number);
        // The loading indicator is tagged "addFuelCard"; the same tag is used nowhere else in this
        // activity.
        showLoading("添加中...", true, "addFuelCard");
        // card is sent as text, for example 2 becomes "2"; AddOilCardCallback handles the reply.
        HttpClient.request().url("https://m.fuelcard.example/member/addFuelCard.dos")
                .addParam("uid", uid)
                .addParam("fuelCardNum", number)
                .addParam("type", card + "")
                .addParam("version", ApiUrls.appVersion)
                .addParam("channel", "2")
                .build()
                .execute(new AddOilCardCallback(this));
    }
}
