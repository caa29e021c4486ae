/*
 * Wraps the splash_activity layout so callers get typed references to its FrameLayout root and
 * three children: flAdContent, imgAd and skipView. Both inflate overloads build the view tree and
 * pass it to bind. Callers can also call bind on a tree that is already inflated. bind is the only
 * place the children are looked up, and it throws if any of them is absent.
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

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdContent;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final TextView skipView;

  private SplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdContent,
      @NonNull ImageView imgAd, @NonNull TextView skipView) {
    this.rootView = rootView;
    this.flAdContent = flAdContent;
    this.imgAd = imgAd;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can still take layout params from parent while
    // attaching is done separately. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup breaks out of this block on its first null, so only the earliest missing view is
    // reported. The return inside the block is reached only when all three are found.
    missingId: {
      id = R.id.fl_ad_content;
      FrameLayout flAdContent = rootView.findViewById(id);
      if (flAdContent == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new SplashActivityBinding((FrameLayout) rootView, flAdContent, imgAd, skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
