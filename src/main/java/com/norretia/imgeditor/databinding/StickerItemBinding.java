/*
 * Binds sticker_item, a RelativeLayout root holding an ImageView under txt_vp_item_list.
 * stickerWrapper is the root itself, not a child found by id, so it and getRoot() return the same
 * object. inflate builds the tree and passes it to bind, which performs the single lookup and
 * throws NullPointerException if it fails.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout stickerWrapper;

  @NonNull
  public final ImageView txtVpItemList;

  private StickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout stickerWrapper, @NonNull ImageView txtVpItemList) {
    this.rootView = rootView;
    this.stickerWrapper = stickerWrapper;
    this.txtVpItemList = txtVpItemList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore fails with
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout stickerWrapper = (RelativeLayout) rootView;

      // id is first assigned here, before the only break, so a failure always names
      // txt_vp_item_list.
      id = R.id.txt_vp_item_list;
      ImageView txtVpItemList = rootView.findViewById(id);
      if (txtVpItemList == null) {
        break missingId;
      }

      return new StickerItemBinding((RelativeLayout) rootView, stickerWrapper, txtVpItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
