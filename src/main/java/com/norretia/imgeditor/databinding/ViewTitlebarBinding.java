/*
 * Binds the view_titlebar layout and exposes its three frames, four images and three text views as
 * final fields, so callers reach them without lookups. Both inflate overloads go through bind,
 * which finds the ten children in a fixed order and only then calls the private constructor, so a
 * binding never holds a null view. The class keeps no other state; each inflate call creates a new
 * view tree and a new binding.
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

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgBarBack;

  @NonNull
  public final ImageView imgBarLeft;

  @NonNull
  public final ImageView imgBarRight;

  @NonNull
  public final ImageView imgBarTitle;

  @NonNull
  public final TextView tvBarLeft;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Takes every view bind has already found; the arguments must stay in the same order as the
   * field assignments below, because several share a type and the compiler would not catch a swap.
   */
  private ViewTitlebarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flRight, @NonNull FrameLayout flTitle, @NonNull ImageView imgBarBack,
      @NonNull ImageView imgBarLeft, @NonNull ImageView imgBarRight, @NonNull ImageView imgBarTitle,
      @NonNull TextView tvBarLeft, @NonNull TextView tvBarRight, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.flTitle = flTitle;
    this.imgBarBack = imgBarBack;
    this.imgBarLeft = imgBarLeft;
    this.imgBarRight = imgBarRight;
    this.imgBarTitle = imgBarTitle;
    this.tvBarLeft = tvBarLeft;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind always gets the layout's own root and
    // not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before its check, so a break leaves id naming exactly the first child
    // not found; for example, if img_bar_back is absent, the three frames pass and the error cites
    // img_bar_back.
    missingId: {
      id = R.id.fl_left;
      FrameLayout flLeft = rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_bar_back;
      ImageView imgBarBack = rootView.findViewById(id);
      if (imgBarBack == null) {
        break missingId;
      }

      id = R.id.img_bar_left;
      ImageView imgBarLeft = rootView.findViewById(id);
      if (imgBarLeft == null) {
        break missingId;
      }

      id = R.id.img_bar_right;
      ImageView imgBarRight = rootView.findViewById(id);
      if (imgBarRight == null) {
        break missingId;
      }

      id = R.id.img_bar_title;
      ImageView imgBarTitle = rootView.findViewById(id);
      if (imgBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bar_left;
      TextView tvBarLeft = rootView.findViewById(id);
      if (tvBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_bar_right;
      TextView tvBarRight = rootView.findViewById(id);
      if (tvBarRight == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a FrameLayout.
      return new ViewTitlebarBinding((FrameLayout) rootView, flLeft, flRight, flTitle, imgBarBack,
          imgBarLeft, imgBarRight, imgBarTitle, tvBarLeft, tvBarRight, tvBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
