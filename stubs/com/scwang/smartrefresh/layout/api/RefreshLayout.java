/** Small replacement for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), not served from a registry. */
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：监听器收到它，数据回来后结束刷新或加载.
 */
public interface RefreshLayout {

  RefreshLayout finishRefresh();

  RefreshLayout finishLoadMore();
}
