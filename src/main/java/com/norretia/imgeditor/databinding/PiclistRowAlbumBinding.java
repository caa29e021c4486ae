/*
 * Binds one row of the piclist_row_album layout: a RelativeLayout root holding two ImageViews, a
 * nested RelativeLayout and two TextViews. inflate builds the row and calls bind. bind resolves
 * icon_album, iconNext, layoutRoot, name_album and path_album in that order. Success yields a
 * holder of final fields; failure throws a NullPointerException naming the first missing id.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PiclistRowAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconAlbum;

  @NonNull
  public final ImageView iconNext;

  /**
   * A RelativeLayout found by id inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView nameAlbum;

  @NonNull
  public final TextView pathAlbum;

  private PiclistRowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconAlbum,
      @NonNull ImageView iconNext, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView nameAlbum, @NonNull TextView pathAlbum) {
    this.rootView = rootView;
    this.iconAlbum = iconAlbum;
    this.iconNext = iconNext;
    this.layoutRoot = layoutRoot;
    this.nameAlbum = nameAlbum;
    this.pathAlbum = pathAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list's ViewGroup with attachToParent false gives the row that parent's layout
   * params while leaving it unattached.
   */
  @NonNull
  public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Ids mix underscore and camel-case forms, and each field name is the camel-case form of its
      // id, so icon_album maps to iconAlbum.
      id = R.id.icon_album;
      ImageView iconAlbum = rootView.findViewById(id);
      if (iconAlbum == null) {
        break missingId;
      }

      id = R.id.iconNext;
      ImageView iconNext = rootView.findViewById(id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.name_album;
      TextView nameAlbum = rootView.findViewById(id);
      if (nameAlbum == null) {
        break missingId;
      }

      id = R.id.path_album;
      TextView pathAlbum = rootView.findViewById(id);
      if (pathAlbum == null) {
        break missingId;
      }

      return new PiclistRowAlbumBinding((RelativeLayout) rootView, iconAlbum, iconNext, layoutRoot,
          nameAlbum, pathAlbum);
    }
    // With name_album and path_album both absent, the message names name_album, because the
    // earlier lookup breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
