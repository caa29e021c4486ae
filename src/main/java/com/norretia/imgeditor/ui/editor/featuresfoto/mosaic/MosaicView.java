/*
 * An image view with no added behavior; both constructors only pass through to AppCompatImageView,
 * so it can be created in code or from layout XML.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.mosaic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 马赛克视图
 */
public class MosaicView extends AppCompatImageView {

  public MosaicView(Context context) {
    super(context);
  }

  public MosaicView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
