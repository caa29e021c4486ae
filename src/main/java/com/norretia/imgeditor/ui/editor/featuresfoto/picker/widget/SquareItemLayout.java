/*
 * Makes a relative layout square by passing the width spec for both dimensions, so with an exact
 * width of 120 pixels the height is also 120.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形条目布局（高度等于宽度）
 */
public class SquareItemLayout extends RelativeLayout {

  public SquareItemLayout(Context context) {
    super(context);
  }

  public SquareItemLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
