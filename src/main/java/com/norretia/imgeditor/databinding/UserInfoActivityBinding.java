/*
 * Binds the user_info_activity layout, whose root is a RelativeLayout, to fifteen public view
 * fields covering the profile rows, toolbar and action texts. Both inflate methods end in bind,
 * which can also be called directly on an existing root. bind looks up fourteen children by id in
 * a fixed order and builds the instance only when all of them are found. The fifteenth field,
 * rlContent, is the root itself rather than a looked-up child.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSex;

  /**
   * The constructor is private, so every argument has already been checked non-null by bind before
   * it is stored.
   */
  private UserInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull CircleImageView imgUserHead, @NonNull View line,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llNickname, @NonNull LinearLayout llSex,
      @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvId, @NonNull TextView tvLogout, @NonNull TextView tvName,
      @NonNull TextView tvNickname, @NonNull TextView tvPwd, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.container = container;
    this.imgUserHead = imgUserHead;
    this.line = line;
    this.llHead = llHead;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.rlContent = rlContent;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvPwd = tvPwd;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params; attach stays false
    // here and addView does the attaching. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path. Because id is reassigned
    // before each lookup, it always names the first view that was not found.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = rootView.findViewById(id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      // rlContent is the root cast, not a lookup, so id is not updated and rlContent can never be
      // reported as missing. A root that is not a RelativeLayout throws ClassCastException here,
      // but only after the first six lookups have passed.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // rootView and rlContent are the same object, so getRoot() and rlContent return one view.
      return new UserInfoActivityBinding((RelativeLayout) rootView, container, imgUserHead, line,
          llHead, llNickname, llSex, rlContent, toolbar, tvCancel, tvId, tvLogout, tvName,
          tvNickname, tvPwd, tvSex);
    }
    // Example: a layout lacking both tv_id and tv_pwd fails on tv_id, because it is looked up
    // first. The message then names only that id, in the "package:id/tv_id" form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
