/*
 * Binds the splash_layout screen, exposing seventeen child views of a ConstraintLayout root. These
 * include a SplashView, a RecyclerView, a SeekBar, an ElegantNumberButton, several ImageViews,
 * TextViews and nested layouts. Both inflate overloads inflate the layout and hand the tree to
 * bind. bind resolves every id in a fixed order and builds an instance only when all seventeen are
 * present; otherwise it throws NullPointerException naming the first missing one. Every field is
 * final and set once in the private constructor, so an instance holds only references and no other
 * state.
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

import com.cepheuen.elegantnumberbutton.view.ElegantNumberButton;
import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.splash.SplashView;

public final class SplashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Typed as ElegantNumberButton from a third-party library, so bind's generic findViewById result
   * is cast to that class. A different view type at this id would fail with ClassCastException
   * inside bind.
   */
  @NonNull
  public final ElegantNumberButton blurNumber;

  @NonNull
  public final SeekBar brushIntensity;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final TextView draw;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout layoutSplash;

  /**
   * Held as a plain View, so any view type at the lineView id satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final RecyclerView rvSplashView;

  @NonNull
  public final TextView shape;

  /**
   * Typed as the app's own SplashView, so the lookup in bind returns that subclass directly and
   * callers need no cast.
   */
  @NonNull
  public final SplashView splashView;

  @NonNull
  public final ImageView undo;

  /**
   * Private, so instances come only from bind and every field is therefore a non-null view found
   * under the root.
   */
  private SplashLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ElegantNumberButton blurNumber,
      @NonNull SeekBar brushIntensity, @NonNull ConstraintLayout confirmToolbar,
      @NonNull TextView draw, @NonNull LinearLayout drawLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgClose, @NonNull ImageView imgSave, @NonNull RelativeLayout layoutSplash,
      @NonNull View lineView, @NonNull RelativeLayout loadingView, @NonNull ImageView redo,
      @NonNull RecyclerView rvSplashView, @NonNull TextView shape,
      @NonNull SplashView splashView, @NonNull ImageView undo) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.blurNumber = blurNumber;
    this.brushIntensity = brushIntensity;
    this.confirmToolbar = confirmToolbar;
    this.draw = draw;
    this.drawLayout = drawLayout;
    this.frameLayout = frameLayout;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.layoutSplash = layoutSplash;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.redo = redo;
    this.rvSplashView = rvSplashView;
    this.shape = shape;
    this.splashView = splashView;
    this.undo = undo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run top to bottom and break out on the first null. For example, if both
    // splashView and undo are missing, id still holds R.id.splashView at the break, so only
    // splashView is named and undo is never checked.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.blurNumber;
      ElegantNumberButton blurNumber = rootView.findViewById(id);
      if (blurNumber == null) {
        break missingId;
      }

      id = R.id.brushIntensity;
      SeekBar brushIntensity = rootView.findViewById(id);
      if (brushIntensity == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = rootView.findViewById(id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.draw;
      TextView draw = rootView.findViewById(id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = rootView.findViewById(id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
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

      id = R.id.layoutSplash;
      RelativeLayout layoutSplash = rootView.findViewById(id);
      if (layoutSplash == null) {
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

      id = R.id.redo;
      ImageView redo = rootView.findViewById(id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rvSplashView;
      RecyclerView rvSplashView = rootView.findViewById(id);
      if (rvSplashView == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.splashView;
      SplashView splashView = rootView.findViewById(id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = rootView.findViewById(id);
      if (undo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new SplashLayoutBinding((ConstraintLayout) rootView, backgroundView, blurNumber,
          brushIntensity, confirmToolbar, draw, drawLayout, frameLayout, imgClose, imgSave,
          layoutSplash, lineView, loadingView, redo, rvSplashView, shape, splashView, undo);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
