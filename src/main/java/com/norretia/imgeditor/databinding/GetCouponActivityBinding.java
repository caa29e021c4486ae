/*
 * Binds the get_coupon_activity layout, exposing its LinearLayout root and a TBSWebView found
 * under the web_view ID. inflate creates the tree, attaches it to parent only when asked, and
 * hands the root to bind.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TBSWebView;

public final class GetCouponActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TBSWebView webView;

  private GetCouponActivityBinding(@NonNull LinearLayout rootView, @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetCouponActivityBinding bind(@NonNull View rootView) {
    // findViewById is generic, so the result is cast to TBSWebView on assignment. A view with this
    // ID but of another class throws ClassCastException here rather than returning null.
    TBSWebView webView = rootView.findViewById(R.id.web_view);
    if (webView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.web_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when webView was found, so both fields of the binding are non-null.
    return new GetCouponActivityBinding((LinearLayout) rootView, webView);
  }
}
