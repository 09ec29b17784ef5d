/*
 * Connects a hot-product row holder to its inflated views: the constructor looks up six child
 * views by id and stores them in the holder's fields, and unbind later clears those same fields
 * and drops the holder, after which this binding cannot be used again.
 */
package com.talvonex.oil.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class OilCardHomeHotXiaoyyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OilCardHomeHotXiaoyyAdapter.ViewHolder target;

    @UiThread
    public OilCardHomeHotXiaoyyAdapter$ViewHolder_ViewBinding(OilCardHomeHotXiaoyyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the row view or the view is not
        // of the given type; the quoted string names the field in that error.
        target.tvDeadline1 = Utils.findRequiredViewAsType(source, R.id.tv_deadline_1, "field 'tvDeadline1'", TextView.class);
        target.tvRate1 = Utils.findRequiredViewAsType(source, R.id.tv_rate_1, "field 'tvRate1'", TextView.class);
        target.tvLeastaAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_leastaAmount_1, "field 'tvLeastaAmount1'", TextView.class);
        target.tvRateMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_rate_money_1, "field 'tvRateMoney1'", TextView.class);
        target.tvRateMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_rate_money_2, "field 'tvRateMoney2'", TextView.class);
        target.rlPackage1 = Utils.findRequiredViewAsType(source, R.id.rl_package_1, "field 'rlPackage1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OilCardHomeHotXiaoyyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder is read into a local and this field cleared first, so a second unbind call
        // fails at the null check above.
        this.target = null;

        target.tvDeadline1 = null;
        target.tvRate1 = null;
        target.tvLeastaAmount1 = null;
        target.tvRateMoney1 = null;
        target.tvRateMoney2 = null;
        target.rlPackage1 = null;
    }
}
