/*
 * Binds the view_empty layout, with its LinearLayout root, to an image and a text for an empty
 * state. emptyContent refers to the root itself. Both inflate methods end in bind, which can also
 * be called on an existing root. bind finds the two children by id and throws an error naming the
 * first missing one.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * The constructor is private; rootView and emptyContent receive the same LinearLayout from bind.
   */
  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyContent,
      @NonNull ImageView emptyImageView, @NonNull TextView emptyTextView) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes layout params. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. emptyContent is never looked up and so is
      // never named in the error.
      LinearLayout emptyContent = (LinearLayout) rootView;

      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      // The root is passed as both rootView and emptyContent, so getRoot() and emptyContent return
      // one view.
      return new ViewEmptyBinding((LinearLayout) rootView, emptyContent, emptyImageView,
          emptyTextView);
    }
    // Example: if emptyImageView is missing, the first lookup breaks out of the block and its
    // resource name is reported, whatever the state of emptyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
