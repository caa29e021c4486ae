/** Small replacement for ElegantNumberButton (com.cepheuen.elegantnumberbutton.view), not served from a registry. */
package com.cepheuen.elegantnumberbutton.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 数字加减按钮：这里只有布局需要的视图.
 */
public class ElegantNumberButton extends RelativeLayout {

  public ElegantNumberButton(Context context) {
    super(context);
  }

  public ElegantNumberButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
