/** Small replacement for the banner library's IndicatorView (com.to.aboomy.banner), not served from a registry. */
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 圆点指示器：每页一个点，当前页用选中颜色.
 */
public class IndicatorView extends View implements Indicator {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private final float spacing;
  private int count;
  private int current;
  private int color = 0x88ffffff;
  private int selectorColor = 0xffffffff;
  private RelativeLayout.LayoutParams params;

  public IndicatorView(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    radius = 3.5f * density;
    spacing = 10 * density;
  }

  public IndicatorView setParams(RelativeLayout.LayoutParams params) {
    this.params = params;
    return this;
  }

  public IndicatorView setIndicatorColor(int color) {
    this.color = color;
    invalidate();
    return this;
  }

  public IndicatorView setIndicatorSelectorColor(int selectorColor) {
    this.selectorColor = selectorColor;
    invalidate();
    return this;
  }

  @Override
  public void initIndicatorCount(int pagerCount) {
    count = pagerCount;
    current = 0;
    setVisibility(pagerCount > 1 ? VISIBLE : GONE);
    requestLayout();
    invalidate();
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public RelativeLayout.LayoutParams getParams() {
    if (params == null) {
      params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
          RelativeLayout.LayoutParams.WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      params.bottomMargin = (int) spacing;
    }
    return params;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = count < 1 ? 0 : (int) Math.ceil(count * 2 * radius + (count - 1) * spacing);
    setMeasuredDimension(width, (int) Math.ceil(2 * radius));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (int i = 0; i < count; i++) {
      paint.setColor(i == current ? selectorColor : color);
      canvas.drawCircle(radius + i * (2 * radius + spacing), radius, radius, paint);
    }
  }

  /**
   * Scroll progress is ignored in this stub, so the highlighted dot changes only when
   * onPageSelected fires. The library's IndicatorView instead animates the dots while the page is
   * dragged.
   */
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
