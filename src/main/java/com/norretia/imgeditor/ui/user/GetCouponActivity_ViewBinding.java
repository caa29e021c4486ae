/*
 * Fills the activity's title bar and web view fields by finding their ids in a source view, and
 * fails if either view is missing or has the wrong type; unbind drops the target and nulls both
 * fields.
 */
package com.norretia.imgeditor.ui.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TBSWebView;
import com.norretia.imgeditor.widget.TitleBar;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponActivity_ViewBinding(GetCouponActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
