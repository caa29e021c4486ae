/** Small replacement for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), not served from a registry. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁剪图片视图：这里只有布局需要的图片视图，没有裁剪框.
 */
public class CropImageView extends ImageView {

  public CropImageView(Context context) {
    super(context);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
