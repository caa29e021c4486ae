/*
 * Binds the view_dialog_progress layout, with its FrameLayout root, to a loading ProgressBar and a
 * message TextView for a progress dialog. Both inflate methods end in bind, which can also be
 * called on an existing root. bind finds the two children by id and throws an error naming the
 * first missing one.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class ViewDialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressMessage;

  /**
   * The constructor is private, so bind is the only source of instances and has checked both views
   * first.
   */
  private ViewDialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressLoading, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progressLoading = progressLoading;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params, but attaching is left to
    // addView. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block early keeps the id of the view not
    // found.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = rootView.findViewById(id);
      if (progressMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // throws ClassCastException at this point.
      return new ViewDialogProgressBinding((FrameLayout) rootView, progressLoading, progressMessage);
    }
    // Example: if progress_message is absent, id is R.id.progress_message and its full resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
