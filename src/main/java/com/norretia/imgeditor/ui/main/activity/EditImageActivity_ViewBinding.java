/*
 * Looks up the activity's required container view group inside a source view and stores it on the
 * activity, then nulls that field on unbind. Unbind may run only once; a second call throws.
 */
package com.norretia.imgeditor.ui.main.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norretia.imgeditor.R;

public class EditImageActivity_ViewBinding implements Unbinder {
  private EditImageActivity target;

  public EditImageActivity_ViewBinding(EditImageActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EditImageActivity_ViewBinding(EditImageActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    EditImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
