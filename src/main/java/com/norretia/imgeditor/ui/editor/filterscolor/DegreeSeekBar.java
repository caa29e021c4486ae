/*
 * Bare custom view: both constructors only call through to View, and it adds no drawing, measuring
 * or input handling.
 */
package com.norretia.imgeditor.ui.editor.filterscolor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 刻度调节条
 */
public class DegreeSeekBar extends View {

  public DegreeSeekBar(Context context) {
    super(context);
  }

  public DegreeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
