/*
 * Image view with no behaviour of its own; both constructors only pass through to
 * AppCompatImageView.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.splash;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 色彩飞溅视图
 */
public class SplashView extends AppCompatImageView {

  public SplashView(Context context) {
    super(context);
  }

  public SplashView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
