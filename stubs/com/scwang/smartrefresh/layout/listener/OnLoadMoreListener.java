/** Small replacement for SmartRefreshLayout 1.x's OnLoadMoreListener (com.scwang.smartrefresh.layout.listener), not served from a registry. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 上拉加载更多监听.
 */
public interface OnLoadMoreListener {

  void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
