/** Small replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served from a registry. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 包住内容视图（第一个子视图）：内容在顶部时下拉超过 60dp 触发刷新，
 * 内容到底时上拉超过 60dp 触发加载更多；结束前内容停在拉开的位置.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

  private final int touchSlop;
  private final float trigger;
  private OnRefreshListener onRefreshListener;
  private OnLoadMoreListener onLoadMoreListener;
  private float downY;
  /** 1 下拉，-1 上拉，0 未拖动. */
  private int dragging;
  private boolean busy;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    trigger = 60 * context.getResources().getDisplayMetrics().density;
  }

  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    onRefreshListener = listener;
    return this;
  }

  public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    onLoadMoreListener = listener;
    return this;
  }

  @Override
  public RefreshLayout finishRefresh() {
    return finish();
  }

  @Override
  public RefreshLayout finishLoadMore() {
    return finish();
  }

  /**
   * Both finish methods run this one reset, so either call ends whichever pull is pending, while
   * the library tracks refresh and load-more states separately.
   */
  private RefreshLayout finish() {
    busy = false;
    getChildAt(0).animate().translationY(0);
    return this;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    track(ev);
    return dragging != 0;
  }

  /** 按下时记下位置；移动超过 touchSlop 时，按方向和内容能否再滚动决定是否开始拖动. */
  private void track(MotionEvent ev) {
    View content = getChildAt(0);
    float dy = ev.getY() - downY;
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
      dragging = 0;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0 && !busy
        && Math.abs(dy) >= touchSlop) {
      if (dy > 0 && onRefreshListener != null && !content.canScrollVertically(-1)) {
        dragging = 1;
      } else if (dy < 0 && onLoadMoreListener != null && !content.canScrollVertically(1)) {
        dragging = -1;
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (dragging == 0) {
      track(ev);
      return true;
    }
    float offset = (ev.getY() - downY) / 2;
    View content = getChildAt(0);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        // Only the content moves here, by translation. No header or footer view is shown, unlike
        // the library, which displays one while pulling and refreshing.
        content.setTranslationY(dragging > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP && offset * dragging >= trigger;
        if (!pulled) {
          content.animate().translationY(0);
        } else if (dragging > 0) {
          busy = true;
          content.animate().translationY(trigger);
          onRefreshListener.onRefresh(this);
        } else {
          busy = true;
          content.animate().translationY(-trigger);
          onLoadMoreListener.onLoadMore(this);
        }
        dragging = 0;
        break;
      default:
        break;
    }
    return true;
  }
}
