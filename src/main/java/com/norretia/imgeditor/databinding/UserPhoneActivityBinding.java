/*
 * Binds the user_phone_activity layout, with its LinearLayout root, to a phone EditText and a
 * clear ImageView. Both inflate methods lead to bind, which checks the two ids in order and fails
 * with a NullPointerException that names the first one missing.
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

public final class UserPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClear;

  /**
   * The constructor is private; bind hands it only views that were found.
   */
  private UserPhoneActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView imgClear) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imgClear = imgClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. addView then attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id still holds the id of the lookup that
    // returned null.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after both lookups succeed.
      return new UserPhoneActivityBinding((LinearLayout) rootView, etPhone, imgClear);
    }
    // Example: if only img_clear is absent, et_phone passes, id becomes R.id.img_clear, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
