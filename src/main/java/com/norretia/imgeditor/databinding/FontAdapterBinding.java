/*
 * Binds the font_adapter layout, whose ConstraintLayout root is exposed twice, as getRoot and as
 * wrapperFontItem, next to the fontItem text view. bind looks up only fontItem; the wrapper needs
 * no search because it is the root itself.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class FontAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontItem;

  @NonNull
  public final ConstraintLayout wrapperFontItem;

  private FontAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fontItem,
      @NonNull ConstraintLayout wrapperFontItem) {
    this.rootView = rootView;
    this.fontItem = fontItem;
    this.wrapperFontItem = wrapperFontItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontAdapterBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; the null check throws directly with
    // the resource name of font_item.
    TextView fontItem = rootView.findViewById(R.id.font_item);
    if (fontItem == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.font_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assigned from rootView rather than found by ID, so rootView and wrapperFontItem always refer
    // to the same object. The cast fails with ClassCastException if the root is not a
    // ConstraintLayout.
    ConstraintLayout wrapperFontItem = (ConstraintLayout) rootView;

    return new FontAdapterBinding((ConstraintLayout) rootView, fontItem, wrapperFontItem);
  }
}
