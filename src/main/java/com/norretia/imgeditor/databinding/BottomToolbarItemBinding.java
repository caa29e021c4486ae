/*
 * Wraps the bottom_toolbar_item layout, whose RelativeLayout root holds one required child,
 * bottomItemIcon, typed only as View. bind looks it up and either returns a binding holding both
 * views or throws NullPointerException with that ID's resource name.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class BottomToolbarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so callers must cast it to use the methods of any subclass.
   */
  @NonNull
  public final View bottomItemIcon;

  private BottomToolbarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomItemIcon) {
    this.rootView = rootView;
    this.bottomItemIcon = bottomItemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflated root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.bottom_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToolbarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomItemIcon;
      View bottomItemIcon = rootView.findViewById(id);
      if (bottomItemIcon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the lookup
      // has succeeded.
      return new BottomToolbarItemBinding((RelativeLayout) rootView, bottomItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
