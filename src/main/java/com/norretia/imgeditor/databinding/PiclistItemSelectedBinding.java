/*
 * Binds the piclist_item_selected layout: a RelativeLayout root holding two ImageViews, btnDelete
 * and imageItem, and a FrameLayout layoutRoot. inflate creates the views and passes the root to
 * bind. bind finds the three ids in that order and builds the holder, or throws a
 * NullPointerException naming the first absent id.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PiclistItemSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageItem;

  /**
   * Despite its name, this is a child found by id, not the root; getRoot returns the
   * RelativeLayout that contains it.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  private PiclistItemSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView imageItem,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageItem = imageItem;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false to the inflater and attaches by hand, so with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.piclist_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistItemSelectedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // A layoutRoot id on a view that is not a FrameLayout fails at this assignment with
      // ClassCastException, not with the NullPointerException below.
      id = R.id.layoutRoot;
      FrameLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new PiclistItemSelectedBinding((RelativeLayout) rootView, btnDelete, imageItem,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
