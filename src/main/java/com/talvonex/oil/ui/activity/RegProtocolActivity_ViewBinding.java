/*
 * Fills RegProtocolActivity's three bound fields from the layout and nulls them on unbind. Those
 * fields are the title image, the title text and the web view. Lookup runs under a root view, and
 * a missing id or wrong widget type fails here at construction rather than later in initView.
 */
package com.talvonex.oil.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonex.oil.R;

public class RegProtocolActivity_ViewBinding implements Unbinder {
  private RegProtocolActivity target;

  @UiThread
  public RegProtocolActivity_ViewBinding(RegProtocolActivity target) {
    // With the decor view as root, the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegProtocolActivity_ViewBinding(RegProtocolActivity target, View source) {
    this.target = target;

    target.titleLeftimageview = Utils.findRequiredViewAsType(source, R.id.title_leftimageview, "field 'titleLeftimageview'", ImageView.class);
    target.titleCentertextview = Utils.findRequiredViewAsType(source, R.id.title_centertextview, "field 'titleCentertextview'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a second unbind sees null and throws instead of repeating the
    // clearing.
    this.target = null;

    target.titleLeftimageview = null;
    target.titleCentertextview = null;
    target.webView = null;
  }
}
