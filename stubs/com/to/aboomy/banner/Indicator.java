/** Small replacement for the banner library's Indicator (com.to.aboomy.banner), not served from a registry. */
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Banner 的指示器：页数变化时收到 initIndicatorCount，翻页时收到 ViewPager 的回调.
 */
public interface Indicator extends ViewPager.OnPageChangeListener {

  void initIndicatorCount(int pagerCount);

  View getView();

  /** 指示器在 Banner（RelativeLayout）中的位置. */
  RelativeLayout.LayoutParams getParams();
}
