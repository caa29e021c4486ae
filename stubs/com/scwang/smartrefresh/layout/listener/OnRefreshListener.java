/** Small replacement for SmartRefreshLayout 1.x's OnRefreshListener (com.scwang.smartrefresh.layout.listener), not served from a registry. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听.
 */
public interface OnRefreshListener {

  void onRefresh(@NonNull RefreshLayout refreshLayout);
}
