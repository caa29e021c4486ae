/*
 * Binds the draw_splash layout, giving callers its ConstraintLayout root, the btnDone text view
 * and the pinch image view. inflate creates the tree and bind resolves btnDone, then pinch,
 * throwing with the missing view's resource name if either lookup returns null.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class DrawSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView pinch;

  private DrawSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDone,
      @NonNull ImageView pinch) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.pinch = pinch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.draw_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawSplashBinding bind(@NonNull View rootView) {
    int id;
    // If btnDone is missing, the block is left before pinch is searched, so only one missing view
    // is reported even when both are absent.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pinch;
      ImageView pinch = rootView.findViewById(id);
      if (pinch == null) {
        break missingId;
      }

      // The cast ties getRoot's ConstraintLayout return type to the layout's root; a different
      // root type throws ClassCastException.
      return new DrawSplashBinding((ConstraintLayout) rootView, btnDone, pinch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
