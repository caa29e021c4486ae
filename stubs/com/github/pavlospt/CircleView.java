/** Small replacement for CircleView (com.github.pavlospt), not served from a registry. */
package com.github.pavlospt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形色块视图：这里只有布局需要的视图.
 */
public class CircleView extends View {

  public CircleView(Context context) {
    super(context);
  }

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
