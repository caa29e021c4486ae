/*
 * Binds the view_error layout, with its LinearLayout root, to an image and a text for an error
 * state. errorContent refers to the root itself. Both inflate methods end in bind, which can also
 * be called on an existing root. bind looks up the two children by id and throws an error naming
 * the first one it cannot find.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContent;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  /**
   * The constructor is private; bind gives rootView and errorContent the same root view.
   */
  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorContent,
      @NonNull ImageView errorImageView, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.errorContent = errorContent;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; addView attaches afterwards. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a non-LinearLayout root fails with ClassCastException
      // before either id is checked. Because it is not a lookup, errorContent can never be named
      // as missing.
      LinearLayout errorContent = (LinearLayout) rootView;

      id = R.id.errorImageView;
      ImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      // The same root object is stored as both rootView and errorContent.
      return new ViewErrorBinding((LinearLayout) rootView, errorContent, errorImageView,
          errorTextView);
    }
    // Example: if both children are absent, errorImageView fails first, so the message names only
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
