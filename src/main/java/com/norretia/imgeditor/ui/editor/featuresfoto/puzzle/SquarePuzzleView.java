/*
 * Makes the puzzle view square by measuring its height with the width's measure spec, so the
 * height takes whatever size the parent allows for the width.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.puzzle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 正方形拼图视图（高度等于宽度）
 */
public class SquarePuzzleView extends PuzzleView {

  public SquarePuzzleView(Context context) {
    super(context);
  }

  public SquarePuzzleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
