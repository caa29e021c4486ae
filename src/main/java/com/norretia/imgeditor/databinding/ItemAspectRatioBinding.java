/*
 * Binds the item_aspect_ratio layout, keeping its RelativeLayout root and its single
 * aspect_ratio_preview ImageView. Both inflate overloads delegate to bind, which fails fast if the
 * preview is absent.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ItemAspectRatioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aspectRatioPreview;

  private ItemAspectRatioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aspectRatioPreview) {
    this.rootView = rootView;
    this.aspectRatioPreview = aspectRatioPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent still provides layout params; addView then attaches the
    // view only when asked.
    View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    int id;
    // If the preview is missing, the break skips the return, and the message below is built from
    // the id assigned here.
    missingId: {
      id = R.id.aspect_ratio_preview;
      ImageView aspectRatioPreview = rootView.findViewById(id);
      if (aspectRatioPreview == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root view is a RelativeLayout.
      return new ItemAspectRatioBinding((RelativeLayout) rootView, aspectRatioPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
