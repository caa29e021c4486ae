/*
 * Connects ADCloseModeActivity to its layout. The constructor looks up eight views by id and
 * stores them in the activity's fields. Clicks on the feedback text and on the pay, sign and
 * comment frames all go to one onViewClicked method, which tells them apart by the view it is
 * passed. The four clickable views are also kept here so unbind can detach their listeners and
 * clear every field, after which the binding cannot be used again.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TitleBar;

public class ADCloseModeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ADCloseModeActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the anonymous listeners
   * capture target, so detaching them drops that reference.
   */
  private View tvFeedbackView;
  private View flPayView;
  private View flSignView;
  private View flCommentView;

  public ADCloseModeActivity_ViewBinding(ADCloseModeActivity target) {
    // Searches the activity's whole window for the bound ids, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ADCloseModeActivity_ViewBinding(final ADCloseModeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Each required lookup throws if the id is missing from source, and castView throws if the
    // view has another type; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_pay, "field 'flPay' and method 'onViewClicked'");
    target.flPay = Utils.castView(view, R.id.fl_pay, "field 'flPay'", FrameLayout.class);
    flPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sign, "field 'flSign' and method 'onViewClicked'");
    target.flSign = Utils.castView(view, R.id.fl_sign, "field 'flSign'", FrameLayout.class);
    flSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onViewClicked'");
    target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ADCloseModeActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvPrice = null;
    target.tvFeedback = null;
    target.tvSignInfo = null;
    target.tvSignNum = null;
    target.flPay = null;
    target.flSign = null;
    target.flComment = null;

    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    flPayView.setOnClickListener(null);
    flPayView = null;
    flSignView.setOnClickListener(null);
    flSignView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
  }
}
