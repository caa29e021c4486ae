/*
 * Binds the __picker_item_photo layout, whose root is a SquareItemLayout holding two ImageViews
 * with ids iv_photo and v_selected. inflate builds the tree and passes the root to bind, which
 * checks both ids in order and wraps them. getRoot returns the SquareItemLayout type itself rather
 * than a plain View.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.widget.SquareItemLayout;

public final class PickerItemPhotoBinding implements ViewBinding {
  /**
   * Held with its own type so that getRoot can return SquareItemLayout and callers need no cast.
   */
  @NonNull
  private final SquareItemLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView vSelected;

  private PickerItemPhotoBinding(@NonNull SquareItemLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public SquareItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__picker_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only after iv_photo was found; if v_selected is absent, the exception names
      // v_selected.
      id = R.id.v_selected;
      ImageView vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // A root that is not a SquareItemLayout makes this cast throw ClassCastException.
      return new PickerItemPhotoBinding((SquareItemLayout) rootView, ivPhoto, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
