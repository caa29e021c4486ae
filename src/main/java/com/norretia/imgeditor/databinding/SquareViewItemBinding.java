/*
 * Binds square_view_item, whose ConstraintLayout root holds an ImageView (imgView) and a View
 * (squareView). The inflate overloads inflate the layout and pass the tree to bind. bind looks up
 * the two children in order and throws NullPointerException naming the first one that is missing.
 * wrapSquareView is not looked up: it is the root itself, so getRoot() and wrapSquareView return
 * the same object.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class SquareViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final View squareView;

  @NonNull
  public final ConstraintLayout wrapSquareView;

  private SquareViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgView,
      @NonNull View squareView, @NonNull ConstraintLayout wrapSquareView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.squareView = squareView;
    this.wrapSquareView = wrapSquareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.square_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareViewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.squareView;
      View squareView = rootView.findViewById(id);
      if (squareView == null) {
        break missingId;
      }

      // The root is reused here rather than found by id. This cast runs before the constructor's,
      // so a root of another type fails here with ClassCastException.
      ConstraintLayout wrapSquareView = (ConstraintLayout) rootView;

      return new SquareViewItemBinding((ConstraintLayout) rootView, imgView, squareView,
          wrapSquareView);
    }
    // id holds R.id.imgView or R.id.squareView here, depending on which lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
