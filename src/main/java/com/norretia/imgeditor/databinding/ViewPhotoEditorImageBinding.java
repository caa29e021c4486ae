/*
 * Binds the view_photo_editor_image layout, with its FrameLayout root, to an inner border
 * FrameLayout, a close ImageView and the ImageView that holds the image. Both inflate methods end
 * in bind, which can also be called on an existing root. bind looks up the three children in order
 * and builds the instance only when all are present, otherwise it throws with the first missing
 * id.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ViewPhotoEditorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final ImageView imgPhotoEditorImage;

  /**
   * The constructor is private, so each field comes from a lookup that bind has already checked.
   */
  private ViewPhotoEditorImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ImageView imgPhotoEditorImage) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorImage = imgPhotoEditorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes layout params; addView attaches
    // afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that was not found.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = rootView.findViewById(id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = rootView.findViewById(id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorImage;
      ImageView imgPhotoEditorImage = rootView.findViewById(id);
      if (imgPhotoEditorImage == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only after all three lookups, so a wrong root
      // type throws ClassCastException here.
      return new ViewPhotoEditorImageBinding((FrameLayout) rootView, frmBorder,
          imgPhotoEditorClose, imgPhotoEditorImage);
    }
    // Example: if frmBorder exists but imgPhotoEditorClose does not, id is
    // R.id.imgPhotoEditorClose, and getResourceName supplies its "package:id/imgPhotoEditorClose"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
