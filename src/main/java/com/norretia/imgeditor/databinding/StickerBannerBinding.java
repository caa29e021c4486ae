/*
 * Binds sticker_banner, a LinearLayout root holding a Banner from a third-party library, an
 * ImageView (imgVip) and a TextView (tvName). The inflate overloads inflate the layout and hand it
 * to bind. bind looks up banner, img_vip and tv_name in that order and constructs the binding only
 * if all three are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.to.aboomy.banner.Banner;

public final class StickerBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView tvName;

  private StickerBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgVip = imgVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.sticker_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Breaking out on the first null means that if both img_vip and tv_name are missing, only
    // img_vip is named, since tv_name is never reached.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new StickerBannerBinding((LinearLayout) rootView, banner, imgVip, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
