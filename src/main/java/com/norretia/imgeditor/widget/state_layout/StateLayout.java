/*
 * Switches a FrameLayout among its XML children (the content), a loading view, an error view and
 * an empty view by changing their visibility. onFinishInflate adds the three state views after the
 * XML children, so they exist only for layouts inflated from XML and they draw above the content.
 * Taps on the error view go to the registered listener.
 */
package com.norretia.imgeditor.widget.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norretia.imgeditor.databinding.ViewEmptyBinding;
import com.norretia.imgeditor.databinding.ViewErrorBinding;
import com.norretia.imgeditor.databinding.ViewProgressBinding;

/**
 * 状态布局：在加载中、内容、错误、空数据之间切换，布局中的子View为内容
 */
public class StateLayout extends FrameLayout {
  private View progressView;
  private View errorView;
  private View emptyView;
  private OnViewClickListener onViewClickListener;

  public StateLayout(Context context) {
    super(context);
  }

  public StateLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // attachToRoot true adds each state view as a child of this layout, after the content
    // children.
    progressView = ViewProgressBinding.inflate(inflater, this, true).getRoot();
    errorView = ViewErrorBinding.inflate(inflater, this, true).getRoot();
    emptyView = ViewEmptyBinding.inflate(inflater, this, true).getRoot();
    //点击错误页重试
    errorView.setOnClickListener(v -> {
      // Without a listener, taps on the error view do nothing.
      if (onViewClickListener != null) {
        onViewClickListener.onViewClick();
      }
    });
    // The layout starts by showing the content and hiding the three state views.
    showContentView();
  }

  public void setOnViewClick(OnViewClickListener listener) {
    onViewClickListener = listener;
  }

  public void showContentView() {
    showView(null);
  }

  public void showProgressView() {
    showView(progressView);
  }

  public void showErrorView() {
    showView(errorView);
  }

  public void showEmptyView() {
    showView(emptyView);
  }

  /**
   * 只显示view；view为null时显示内容（布局中的子View）
   */
  private void showView(View view) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      boolean isState = child == progressView || child == errorView || child == emptyView;
      // With null, every child that is not a state view is shown and the state views are hidden;
      // otherwise only the given view is shown. If the layout is built in code, the state fields
      // stay null, so every show call just shows all children.
      child.setVisibility((view == null ? !isState : child == view) ? VISIBLE : GONE);
    }
  }

  public interface OnViewClickListener {
    void onViewClick();
  }
}
