/*
 * Wraps the color_splash layout so callers reach its colorView container, preview image and
 * rvColorBush list through final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child once and throws if one is absent. bind can also be called on a
 * view inflated elsewhere.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ColorSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout colorView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView rvColorBush;

  private ColorSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout colorView, @NonNull ImageView preview,
      @NonNull RecyclerView rvColorBush) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.preview = preview;
    this.rvColorBush = rvColorBush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still using parent for
    // layout params. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.color_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorView;
      ConstraintLayout colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rvColorBush;
      RecyclerView rvColorBush = rootView.findViewById(id);
      if (rvColorBush == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ColorSplashBinding((ConstraintLayout) rootView, colorView, preview,
          rvColorBush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
