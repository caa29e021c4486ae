/*
 * Binds the feedback_activity layout: a LinearLayout root with a Toolbar, the etMsg and etTel text
 * fields, the tvFeedback text view and a FrameLayout named container. inflate builds the tree and
 * passes it to bind. bind resolves the five children in order and throws on the first one it
 * cannot find, so every field of a returned binding is non-null.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * etMsg and etTel share the EditText type, so only their positions in the constructor call keep
   * them apart.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFeedback;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull EditText etMsg, @NonNull EditText etTel, @NonNull Toolbar toolbar,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.container = container;
    this.etMsg = etMsg;
    this.etTel = etTel;
    this.toolbar = toolbar;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than the inflater, so bind receives
    // the layout's own root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new FeedbackActivityBinding((LinearLayout) rootView, container, etMsg, etTel, toolbar,
          tvFeedback);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName converts it to a
    // name such as package:id/et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
