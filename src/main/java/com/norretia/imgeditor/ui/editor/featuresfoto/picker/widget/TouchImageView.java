/*
 * An image view with no added behavior; its two constructors pass straight through, so it can be
 * created in code or from layout XML.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 预览大图
 */
public class TouchImageView extends AppCompatImageView {

  public TouchImageView(Context context) {
    super(context);
  }

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
