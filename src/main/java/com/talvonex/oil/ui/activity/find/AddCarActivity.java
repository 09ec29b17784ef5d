/*
 * Edits one car's plate and engine number. initView reads the id extra, and a positive id switches
 * the title to change mode and fills the province character and the rest of the plate from carNum.
 * The province grid is a RecyclerView over PROVINCES: a tap writes that character into tvProvince
 * and hides the grid, and tapping tvProvince toggles the grid. On save, the trimmed, upper-cased
 * number is joined after the province text and sent through UpdateCarPresenter for a positive id,
 * or AddCarPresenter otherwise, once the loading dialog is shown.
 */
package com.talvonex.oil.ui.activity.find;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.activity.BaseActivity;
import com.talvonex.oil.util.ToastUtil;

/**
 * 添加车辆 / 修改车辆: the plate (its province picked from the grid) and the engine number of a car;
 * opened with the extras id, carNum and engineNum it changes that car of the user.
 */
public class AddCarActivity extends BaseActivity {
    /**
     * The array position is both the grid position the adapter binds and the index the click
     * listener reads back, so this order is the on-screen order. With 31 entries in 8 columns the
     * grid has rows of 8, 8, 8 and 7.
     */
    static final String[] PROVINCES = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
    ImageView titleLeftimageview;
    TextView titleCentertextview;
    TextView tvProvince;
    RecyclerView rvProvince;
    EditText etCarNum;
    EditText etEngineNum;
    TextView tvSubmit;
    /** The car changed; 0 adds one. */
    int carId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which is the add case.
        carId = getIntent().getIntExtra("id", 0);
        titleCentertextview.setText(carId > 0 ? "修改车辆" : "添加车辆");
        if (carId > 0) {
            String carNum = getIntent().getStringExtra("carNum");
            // Splits the stored plate: the first character is the province and the rest goes to
            // the edit field, e.g. a carNum of 京A12345 shows 京 and A12345. Change mode therefore
            // needs a carNum of at least one character.
            tvProvince.setText(carNum.substring(0, 1));
            etCarNum.setText(carNum.substring(1));
            etEngineNum.setText(getIntent().getStringExtra("engineNum"));
        }
        // Eight columns per row of province characters.
        rvProvince.setLayoutManager(new GridLayoutManager(this, 8));
        carAdapter provinces = new carAdapter(this);
        provinces.listener = new carAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemLayout, int position) {
                tvProvince.setText(PROVINCES[position]);
                rvProvince.setVisibility(View.GONE);
            }
        };
        rvProvince.setAdapter(provinces);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftimageview:
                finish();
                break;
            case R.id.tv_province:
                rvProvince.setVisibility(rvProvince.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_submit:
                // Upper-casing turns a typed a12345 into A12345. Only this part and the engine
                // number are checked for empty; the province is prefixed as tvProvince shows it.
                String number = etCarNum.getText().toString().trim().toUpperCase();
                String engineNum = etEngineNum.getText().toString().trim();
                if (number.isEmpty() || engineNum.isEmpty()) {
                    ToastUtil.show("请填写完整的车辆信息");
                    return;
                }
                // The loading dialog is shown only after both fields pass the check, and before
                // either request is sent.
                showLoading("提交中...", false, "");
                if (carId > 0) {
                    new UpdateCarPresenter(this).updateCar(carId, tvProvince.getText() + number, engineNum);
                } else {
                    new AddCarPresenter(this).addCar(tvProvince.getText() + number, engineNum);
                }
                break;
        }
    }

    /** The grid of the plates' province characters; a tap picks one. */
    static class carAdapter extends RecyclerView.Adapter<carAdapter.ViewHolder> {
        interface OnItemClickListener {
            void onItemClick(View itemLayout, int position);
        }

        final Context context;
        OnItemClickListener listener;

        carAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type_category, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.itemLayout.setText(PROVINCES[position]);
            // A fresh listener per bind captures this holder and position, which the activity's
            // listener maps back into PROVINCES.
            holder.itemLayout.setOnClickListener(new CarItemClickListener(this, holder, position));
        }

        @Override
        public int getItemCount() {
            return PROVINCES.length;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView itemLayout;

            ViewHolder(View itemView) {
                super(itemView);
                // The inflated item's root itself is used as the TextView, so item_type_category's
                // root must be a TextView or this cast fails.
                itemLayout = (TextView) itemView;
            }
        }
    }
}
