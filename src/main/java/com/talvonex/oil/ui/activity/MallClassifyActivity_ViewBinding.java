/*
 * Connects a MallClassifyActivity to the views of its layout and reverses that connection on
 * unbind. The constructor finds each view by resource id under a root view and stores it in a
 * field of the activity. The back image, category row and sort row also get click listeners and
 * are kept in this binding's own fields so unbind can detach them. The bindings can be cleared
 * only once, because unbind nulls target first and a later call finds it null and throws.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvonex.oil.R;

public class MallClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private MallClassifyActivity target;

  /**
   * This and the next two fields keep the clickable views so their listeners can be removed
   * without going back through the activity.
   */
  private View viewLlSort;

  private View viewTitleLeftimageview;

  private View viewLlClassify;

  @UiThread
  public MallClassifyActivity_ViewBinding(MallClassifyActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below will not find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallClassifyActivity_ViewBinding(final MallClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.titleLefttextview = Utils.findRequiredViewAsType(source, R.id.title_lefttextview, "field 'titleLefttextview'", TextView.class);
    // Fetched as a plain View first and cast on the next line, so the same object can be kept for
    // listener removal. The description string names both the field and the click method and is
    // used in the failure message if the id is absent.
    view = Utils.findRequiredView(source, R.id.title_leftimageview, "field 'titleLeftimageview' and method 'onViewClicked'");
    target.titleLeftimageview = Utils.castView(view, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    viewTitleLeftimageview = view;
    // The listener is built with both this binding and the target, so it holds a reference to the
    // activity until unbind clears it.
    view.setOnClickListener(new MallClassifyBackClickListener(this, target));
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.titleCenterimageview = Utils.findRequiredViewAsType(source, R.id.title_centerimageview, "field 'titleCenterimageview'", ImageView.class);
    target.titleRighttextview = Utils.findRequiredViewAsType(source, R.id.title_righttextview, "field 'titleRighttextview'", TextView.class);
    target.titleRightimageview = Utils.findRequiredViewAsType(source, R.id.title_rightimageview, "field 'titleRightimageview'", ImageView.class);
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.refreshLayoutHead = Utils.findRequiredViewAsType(source, R.id.refreshLayout_head, "field 'refreshLayoutHead'", BezierCircleHeader.class);
    target.rvMall = Utils.findRequiredViewAsType(source, R.id.rv_mall, "field 'rvMall'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    // The category row follows the same find, cast, keep and listen steps as the back image.
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
    target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
    viewLlClassify = view;
    view.setOnClickListener(new MallClassifyCategoryClickListener(this, target));
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    // The sort row is bound the same way, with its own listener type.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    viewLlSort = view;
    view.setOnClickListener(new MallClassifySortClickListener(this, target));
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallClassifyActivity target = this.target;
    // A repeated unbind fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means the binding stops pointing at the activity
    // even if a later line throws.
    this.target = null;

    target.titleLefttextview = null;
    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.titleCenterimageview = null;
    target.titleRighttextview = null;
    target.titleRightimageview = null;
    target.viewLineBottom = null;
    target.rlTitle = null;
    target.refreshLayoutHead = null;
    target.rvMall = null;
    target.refreshLayout = null;
    target.tvClassify = null;
    target.tvSort = null;
    target.ivClassify = null;
    target.llClassify = null;
    target.ivSort = null;
    target.llSort = null;
    target.line = null;

    // Clearing each listener drops the listener's reference to the activity, and then the kept
    // view reference is dropped too.
    viewTitleLeftimageview.setOnClickListener(null);
    viewTitleLeftimageview = null;
    viewLlClassify.setOnClickListener(null);
    viewLlClassify = null;
    viewLlSort.setOnClickListener(null);
    viewLlSort = null;
  }
}
