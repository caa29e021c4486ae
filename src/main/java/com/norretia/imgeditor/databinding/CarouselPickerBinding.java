/*
 * Binds the carousel_picker layout, a LinearLayout root with a plain View named color and an
 * ImageView named icon, to final fields. bind checks color first and icon second. It returns a
 * binding only when both are found, and otherwise throws NullPointerException naming the missing
 * one.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class CarouselPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the caller needs a cast to use any subclass methods.
   */
  @NonNull
  public final View color;

  @NonNull
  public final ImageView icon;

  private CarouselPickerBinding(@NonNull LinearLayout rootView, @NonNull View color,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.color = color;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false yields the root itself, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.carousel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.color;
      View color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new CarouselPickerBinding((LinearLayout) rootView, color, icon);
    }
    // id still holds the failed lookup's ID here, because the block breaks right after the null
    // check that follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
