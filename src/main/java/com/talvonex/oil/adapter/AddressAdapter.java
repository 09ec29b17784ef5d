/*
 * A BaseAdapter over the address list the activity passes in; it keeps that reference and does not
 * copy it. getView binds each row from the list and wires two taps to the Listener from
 * setListener: one to make the address the default, one to delete it. An isDefault of 1 marks the
 * default address. Because the clicks call the listener with no null check, setListener has to
 * come before the rows can be tapped.
 */
package com.talvonex.oil.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonex.oil.R;
import com.talvonex.oil.bean.AddressBean;
import com.talvonex.oil.ui.activity.me.AddressManageActivity;

import java.util.List;

/** The rows of the address list: name, phone and address, the default mark or "设为默认", and delete. */
public class AddressAdapter extends BaseAdapter {
    /** Told which address the user made the default or deleted. */
    public interface Listener {
        void onSetDefault(AddressBean address);

        void onDelete(AddressBean address);
    }

    private final AddressManageActivity activity;
    private final List<AddressBean> addresses;
    private Listener listener;

    public AddressAdapter(AddressManageActivity activity, List<AddressBean> addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public AddressBean getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the address's own id rather than its position.
        return addresses.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused, so every text and both click listeners are set again below;
        // otherwise a row would keep the previous address's data and handlers.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_address, parent, false);
        }
        // final so both click handlers capture this row's address.
        final AddressBean address = addresses.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(address.getName() + "  " + address.getPhone());
        ((TextView) view.findViewById(R.id.tv_address)).setText(address.getProvinceName() + address.getCityName()
                + address.getAreaName() + address.getAddress());
        TextView isDefault = (TextView) view.findViewById(R.id.tv_default);
        // Only 1 counts as default; any other value shows the 设为默认 action.
        isDefault.setText(address.getIsDefault() == 1 ? "默认地址" : "设为默认");
        isDefault.setSelected(address.getIsDefault() == 1);
        isDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the default row does nothing. Example: isDefault 0 calls onSetDefault,
                // while 1 is ignored.
                if (address.getIsDefault() != 1) {
                    listener.onSetDefault(address);
                }
            }
        });
        // Delete is offered on every row, the default one included.
        view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(address);
            }
        });
        return view;
    }
}
