/*
 * Binds the goods_item layout: a CardView holding one goods entry's image, a second ImageView and
 * text for coupon, name, current price and original price. Each inflate overload inflates the
 * layout and feeds the root to bind. bind looks up the six children in a fixed order and returns a
 * holder of final fields, or throws naming the first child it cannot find.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class GoodsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the supplied view to CardView, so the layout's root has to
   * be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOriginal;

  private GoodsItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull ImageView imgFrom, @NonNull TextView tvCoupon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOriginal) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrom = imgFrom;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the card take layout params from that parent
   * while leaving it unattached for the caller to place.
   */
  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. For example, if tv_coupon is absent, the block breaks with id
    // still R.id.tv_coupon, so the error names that view and not a later one.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_from;
      ImageView imgFrom = rootView.findViewById(id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = rootView.findViewById(id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      return new GoodsItemBinding((CardView) rootView, img, imgFrom, tvCoupon, tvName, tvPrice,
          tvPriceOriginal);
    }
    // Reached only through a break. The name comes from the app's resources, so the message shows
    // the entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
