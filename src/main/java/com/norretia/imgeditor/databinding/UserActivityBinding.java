/*
 * Binds the user_activity layout to typed fields so callers can reach its scroll view, toolbar,
 * text view and TBSWebView without repeated lookups. Both inflate methods end in bind, which can
 * also be called directly on an existing root. bind finds each child by id and builds the instance
 * only when every lookup succeeds.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.widget.TBSWebView;

public final class UserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TBSWebView webView;

  /**
   * The constructor is private, so an instance exists only after bind has found every view passed
   * to it.
   */
  private UserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvContent,
      @NonNull TBSWebView webView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; attaching is then done by hand. A true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor. id always holds
    // the last id tried, so the error names the first missing view in lookup order.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.web_view;
      TBSWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new UserActivityBinding((LinearLayout) rootView, scrollView, toolbar, tvContent,
          webView);
    }
    // Example: if the toolbar is absent, id is R.id.toolbar and getResourceName returns a name of
    // the form "package:id/toolbar", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
