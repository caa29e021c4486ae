/*
 * Wraps the inflated view_photo_editor_text layout so callers get its border frame, close image
 * and text view as typed fields instead of repeated lookups. Both inflate overloads lead into
 * bind, which finds every child before it calls the private constructor, so an instance exists
 * only when all three views were found.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final TextView tvPhotoEditorText;

  /**
   * Private, so bind is the only way to create an instance; it stores the views that bind has
   * already found.
   */
  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmBorder,
      @NonNull ImageView imgPhotoEditorClose, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, which happens just below; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = rootView.findViewById(id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder,
          imgPhotoEditorClose, tvPhotoEditorText);
    }
    // Reached only through a break, with id still holding the lookup that failed, so its resource
    // name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
