/*
 * Wraps an inflated insta_layout tree and exposes eighteen named child views as final fields next
 * to its ConstraintLayout root. Both inflate overloads funnel into bind. bind looks up each
 * required view by id in a fixed sequence and builds the binding only after all eighteen are
 * found. A missing view aborts binding with a NullPointerException naming the first absent id in
 * that sequence, so no partly filled instance is ever created.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class InstaLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView background;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final TextView border;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final RecyclerView fixedRatioList;

  @NonNull
  public final RelativeLayout handler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout instagramPadding;

  @NonNull
  public final ImageView instagramPhoto;

  /**
   * Typed as plain View, so a view of any class carrying the lineView id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final SeekBar paddingInsta;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final ConstraintLayout ratioLayout;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final FrameLayout wrapInstagram;

  /**
   * Receives only views that bind has already found. Because the constructor is private, bind is
   * the sole way to obtain an instance.
   */
  private InstaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView background,
      @NonNull ImageView blurView, @NonNull TextView border,
      @NonNull ConstraintLayout confirmToolbar, @NonNull RecyclerView fixedRatioList,
      @NonNull RelativeLayout handler, @NonNull ImageView imgClose, @NonNull ImageView imgSave,
      @NonNull LinearLayout instagramPadding, @NonNull ImageView instagramPhoto,
      @NonNull View lineView, @NonNull RelativeLayout loadingView, @NonNull SeekBar paddingInsta,
      @NonNull TextView ratio, @NonNull ConstraintLayout ratioLayout,
      @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvColors,
      @NonNull FrameLayout wrapInstagram) {
    this.rootView = rootView;
    this.background = background;
    this.blurView = blurView;
    this.border = border;
    this.confirmToolbar = confirmToolbar;
    this.fixedRatioList = fixedRatioList;
    this.handler = handler;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.instagramPadding = instagramPadding;
    this.instagramPhoto = instagramPhoto;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.paddingInsta = paddingInsta;
    this.ratio = ratio;
    this.ratioLayout = ratioLayout;
    this.rvBackground = rvBackground;
    this.rvColors = rvColors;
    this.wrapInstagram = wrapInstagram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against until the
   * view is later added to a container.
   */
  @NonNull
  public static InstaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater: the view is inflated detached so
    // the parent can still supply LayoutParams, then added by hand only on request. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.insta_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump past the return to the error path
    // below. id is reassigned before each search, so after a break it identifies exactly which
    // view was missing.
    missingId: {
      id = R.id.background;
      // findViewById's generic result is cast to the declared type on assignment. A view that
      // carries this id but is of a different class therefore throws ClassCastException here
      // instead of taking the missing-view path.
      TextView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blurView;
      ImageView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.border;
      TextView border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = rootView.findViewById(id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.fixed_ratio_list;
      RecyclerView fixedRatioList = rootView.findViewById(id);
      if (fixedRatioList == null) {
        break missingId;
      }

      // From here on, a failure means every earlier view was found. The order of these checks
      // decides which id is reported when several are missing at once.
      id = R.id.handler;
      RelativeLayout handler = rootView.findViewById(id);
      if (handler == null) {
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

      id = R.id.instagramPadding;
      LinearLayout instagramPadding = rootView.findViewById(id);
      if (instagramPadding == null) {
        break missingId;
      }

      id = R.id.instagramPhoto;
      ImageView instagramPhoto = rootView.findViewById(id);
      if (instagramPhoto == null) {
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

      id = R.id.paddingInsta;
      SeekBar paddingInsta = rootView.findViewById(id);
      if (paddingInsta == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.ratioLayout;
      ConstraintLayout ratioLayout = rootView.findViewById(id);
      if (ratioLayout == null) {
        break missingId;
      }

      id = R.id.rv_background;
      RecyclerView rvBackground = rootView.findViewById(id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rv_colors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.wrapInstagram;
      FrameLayout wrapInstagram = rootView.findViewById(id);
      if (wrapInstagram == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new InstaLayoutBinding((ConstraintLayout) rootView, background, blurView, border,
          confirmToolbar, fixedRatioList, handler, imgClose, imgSave, instagramPadding,
          instagramPhoto, lineView, loadingView, paddingInsta, ratio, ratioLayout, rvBackground,
          rvColors, wrapInstagram);
    }
    // getResourceName turns the numeric id left by the last assignment into a package:type/entry
    // string. For example, if handler is absent, the message ends with the resource name for
    // R.id.handler. An id unknown to these resources makes getResourceName itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
