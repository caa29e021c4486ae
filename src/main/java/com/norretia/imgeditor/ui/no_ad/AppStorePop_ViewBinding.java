/*
 * Hooks AppStorePop's store, feedback and cancel buttons to its onViewClicked through debouncing
 * click listeners. Each button is kept so unbind can detach its listener. Binding stops at
 * listeners, since the pop declares no view fields.
 */
package com.norretia.imgeditor.ui.no_ad;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;

public class AppStorePop_ViewBinding implements Unbinder {
  private AppStorePop target;

  private View tvToAppStoreView;
  private View tvFeedbackView;
  private View tvCancelView;

  /**
   * Takes the popup's content view as source, as passed by ButterKnife.bind in the AppStorePop
   * constructor; a missing button id throws during construction.
   */
  public AppStorePop_ViewBinding(final AppStorePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_to_app_store, "method 'onViewClicked'");
    tvToAppStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppStorePop target = this.target;
    // Unbind may run only once; the next call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvToAppStoreView.setOnClickListener(null);
    tvToAppStoreView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
