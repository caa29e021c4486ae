/*
 * Binds the comment_upload_activity layout, whose LinearLayout root holds the imgPic image and the
 * tvSend and tvToAppStore text views, exposing them as final fields. The inflate overloads create
 * the tree and defer to bind, so a binding returned by any entry point has all three children
 * resolved and non-null.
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

public final class CommentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToAppStore;

  private CommentUploadActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvSend, @NonNull TextView tvToAppStore) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvSend = tvSend;
    this.tvToAppStore = tvToAppStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and each lookup sets id before
    // searching. If img_pic is found but tv_send is not, the break leaves id on tv_send, so the
    // message names tv_send and tv_to_app_store is never searched.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_to_app_store;
      TextView tvToAppStore = rootView.findViewById(id);
      if (tvToAppStore == null) {
        break missingId;
      }

      return new CommentUploadActivityBinding((LinearLayout) rootView, imgPic, tvSend, tvToAppStore
          );
    }
    // getResourceName turns the numeric ID back into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
