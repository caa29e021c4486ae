/*
 * Draws a banner's page markers in a row: the current page as a wide bar and the other pages as
 * round dots, in opaque or translucent white. The banner calls initIndicatorCount when its pages
 * change and onPageSelected when a page is chosen. Each of these calls redraws the row, and the
 * first also remeasures it.
 */
package com.norretia.imgeditor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.to.aboomy.banner.Indicator;

/**
 * 轮播指示器：每页一个圆点，当前页画成横条
 */
public class DashPointView extends View implements Indicator {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float pointSize;//圆点直径
  private final float dashWidth;//横条宽度
  private final float spacing;//间距
  private int count;
  private int current;

  public DashPointView(Context context) {
    this(context, null);
  }

  public DashPointView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    // Sizes are dp converted to pixels; at density 3 this gives 18px dots, a 48px bar and 18px
    // gaps.
    pointSize = 6 * density;
    dashWidth = 16 * density;
    spacing = 6 * density;
  }

  @Override
  public void initIndicatorCount(int pagerCount) {
    count = pagerCount;
    current = 0;
    requestLayout();
    invalidate();
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public RelativeLayout.LayoutParams getParams() {
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    // Lifts the row off the banner's bottom edge by two dot diameters.
    params.bottomMargin = (int) (2 * pointSize);
    return params;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width is one bar plus one dot and one gap for each other page, and the measure specs are
    // ignored. For example, 3 pages at density 3 give 48 + 2 × (18 + 18) = 120px, and 0 pages give
    // 0.
    int width = count < 1 ? 0 : (int) Math.ceil(dashWidth + (count - 1) * (pointSize + spacing));
    setMeasuredDimension(width, (int) Math.ceil(pointSize));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float left = 0;
    for (int i = 0; i < count; i++) {
      float width = i == current ? dashWidth : pointSize;
      paint.setColor(i == current ? 0xffffffff : 0x88ffffff);
      // A corner radius of half the height makes the dots circles and rounds the bar's ends.
      canvas.drawRoundRect(left, 0, left + width, pointSize, pointSize / 2, pointSize / 2, paint);
      // The gap added after the last marker is never drawn, which matches the width formula having
      // no trailing gap.
      left += width + spacing;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    current = position;
    invalidate();
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
