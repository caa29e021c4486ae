/*
 * Wraps the filter_layout screen: a ConstraintLayout root holding confirmToolbar, the imgClose and
 * imgSave images, a plain View named lineView, the loadingView RelativeLayout, the preview image
 * and the rvFilterView list. Both inflate overloads end in bind, which looks up the seven children
 * in declaration order. It returns a binding only when all seven are present; otherwise it throws
 * a NullPointerException naming the first missing ID.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RecyclerView rvFilterView;

  /**
   * The constructor is private, so instances exist only through bind. imgClose, imgSave and
   * preview are all ImageView, so the argument order in bind is what keeps them in the right
   * fields.
   */
  private FilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmToolbar, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull View lineView, @NonNull RelativeLayout loadingView,
      @NonNull ImageView preview, @NonNull RecyclerView rvFilterView) {
    this.rootView = rootView;
    this.confirmToolbar = confirmToolbar;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.preview = preview;
    this.rvFilterView = rvFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and never attaches, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects all failure exits in one place, and each lookup updates id first.
    // If lineView and preview are both missing, the break at lineView leaves id equal to
    // R.id.lineView and the message names lineView.
    missingId: {
      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = rootView.findViewById(id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = rootView.findViewById(id);
      if (rvFilterView == null) {
        break missingId;
      }

      return new FilterLayoutBinding((ConstraintLayout) rootView, confirmToolbar, imgClose, imgSave,
          lineView, loadingView, preview, rvFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
