/*
 * Binds the user_name_activity layout, with its LinearLayout root, to a nickname EditText and a
 * clear ImageView. Both inflate methods end in bind, which finds the two children by id and throws
 * an error naming the first one that is absent.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class UserNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView imgClear;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it passes in
   * only views it has found.
   */
  private UserNameActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
      @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by addView afterwards.
    // This means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.user_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error after this block names the view whose
    // lookup failed.
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a wrong root type surfaces as ClassCastException
      // only after both children are found.
      return new UserNameActivityBinding((LinearLayout) rootView, etNickname, imgClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
