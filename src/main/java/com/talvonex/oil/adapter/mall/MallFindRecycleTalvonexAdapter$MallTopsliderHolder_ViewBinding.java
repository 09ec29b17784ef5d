/*
 * Butter Knife view binder for the top-slider holder. The constructor looks up seven views in the
 * inflated row and stores them in the holder's fields, and unbind clears them again. The holder's
 * own constructor starts it through ButterKnife.bind, so the fields are set before any adapter
 * bind method reads them.
 */
package com.talvonex.oil.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;
import com.talvonex.oil.ui.view.marqueeview.XMarqueeView;

public class MallFindRecycleTalvonexAdapter$MallTopsliderHolder_ViewBinding implements Unbinder {
  private MallFindRecycleTalvonexAdapter.MallTopsliderHolder target;

  @UiThread
  public MallFindRecycleTalvonexAdapter$MallTopsliderHolder_ViewBinding(MallFindRecycleTalvonexAdapter.MallTopsliderHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes Butter Knife throw
    // with the field named in the message instead of leaving the field null.
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", XMarqueeView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", LinearLayout.class);
    target.ibFindSafe = Utils.findRequiredViewAsType(source, R.id.ib_find_safe, "field 'ibFindSafe'", ImageButton.class);
    target.ibFindGasstation = Utils.findRequiredViewAsType(source, R.id.ib_find_gasstation, "field 'ibFindGasstation'", ImageButton.class);
    target.ibFindPeccancy = Utils.findRequiredViewAsType(source, R.id.ib_find_peccancy, "field 'ibFindPeccancy'", ImageButton.class);
    target.ibFindMall = Utils.findRequiredViewAsType(source, R.id.ib_find_mall, "field 'ibFindMall'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFindRecycleTalvonexAdapter.MallTopsliderHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
    target.marqueeView = null;
    target.rlNotice = null;
    target.ibFindSafe = null;
    target.ibFindGasstation = null;
    target.ibFindPeccancy = null;
    target.ibFindMall = null;
  }
}
