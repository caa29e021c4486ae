/*
 * Holds direct references to eleven views of the crop_layout screen, among them the CropImageView,
 * the fixed_ratio_list RecyclerView, the hFlip, vFlip and rotate images, the imgClose and imgSave
 * images, a Guideline, a plain View and the loadingView RelativeLayout. inflate builds the tree
 * and optionally attaches it. bind then resolves the children in a fixed order and either returns
 * a fully populated instance or throws on the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.isseiaoki.simplecropview.CropImageView;
import com.norretia.imgeditor.R;

public final class CropLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RecyclerView fixedRatioList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView hFlip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  /**
   * Typed as plain View, so any widget class carrying the lineView ID satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView vFlip;

  /**
   * The constructor is private so that instances only come from bind, which makes sure every
   * argument was found. The argument order must match the call in bind, because several parameters
   * share the ImageView type and a swap would still compile.
   */
  private CropLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmToolbar, @NonNull CropImageView cropView,
      @NonNull RecyclerView fixedRatioList, @NonNull Guideline guideline, @NonNull ImageView hFlip,
      @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull View lineView,
      @NonNull RelativeLayout loadingView, @NonNull ImageView rotate, @NonNull ImageView vFlip) {
    this.rootView = rootView;
    this.confirmToolbar = confirmToolbar;
    this.cropView = cropView;
    this.fixedRatioList = fixedRatioList;
    this.guideline = guideline;
    this.hFlip = hFlip;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.rotate = rotate;
    this.vFlip = vFlip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs because it casts that root to ConstraintLayout. The addView call below then
    // attaches it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.crop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is reassigned before each one so that a break leaves it
    // naming the view that was not found. If both crop_view and rotate are absent, for example,
    // the exception reports crop_view because the search stops there.
    missingId: {
      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = rootView.findViewById(id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.fixed_ratio_list;
      RecyclerView fixedRatioList = rootView.findViewById(id);
      if (fixedRatioList == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h_flip;
      ImageView hFlip = rootView.findViewById(id);
      if (hFlip == null) {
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

      id = R.id.rotate;
      ImageView rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.v_flip;
      ImageView vFlip = rootView.findViewById(id);
      if (vFlip == null) {
        break missingId;
      }

      return new CropLayoutBinding((ConstraintLayout) rootView, confirmToolbar, cropView,
          fixedRatioList, guideline, hFlip, imgClose, imgSave, lineView, loadingView, rotate, vFlip
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
