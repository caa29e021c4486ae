/*
 * Binds the piclist_activity_album layout: a RelativeLayout root holding TextViews, two GridViews,
 * a HorizontalScrollView, two LinearLayouts, two plain Views, a Toolbar and a FrameLayout. inflate
 * builds the tree and passes the root to bind. bind resolves the eleven ids in field order and,
 * once all are found, hands them to the private constructor. Each field is final and non-null, so
 * a holder exists only when every view is present.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PiclistActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  /**
   * Typed as plain View, so the layout may use any view class for lineView1, and only its presence
   * is checked.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  /**
   * This is the AndroidX appcompat Toolbar, so the layout must use that class or a subclass for
   * the assignment from findViewById's generic return to succeed without ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTotalImage;

  private PiclistActivityAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull FrameLayout container, @NonNull GridView gridViewAlbum,
      @NonNull GridView gridViewListAlbum, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutListItemSelect,
      @NonNull View lineView1, @NonNull View lineView2, @NonNull Toolbar toolbar,
      @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.container = container;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.toolbar = toolbar;
    this.txtTotalImage = txtTotalImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiclistActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because attachToRoot is false here. The
    // branch below adds the view by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.piclist_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiclistActivityAlbumBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // gridViewAlbum and gridViewListAlbum are separate ids, and both must exist. A layout
      // holding only one of them fails here or at the next check.
      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = rootView.findViewById(id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = rootView.findViewById(id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = rootView.findViewById(id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      // Reaching this point means nine lookups have passed. A missing toolbar makes the message
      // name toolbar, with txtTotalImage not yet checked.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = rootView.findViewById(id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The arguments follow the constructor's parameter order,
      // which matches field declaration order.
      return new PiclistActivityAlbumBinding((RelativeLayout) rootView, btnDone, container,
          gridViewAlbum, gridViewListAlbum, horizontalScrollView, layoutBottom, layoutListItemSelect,
          lineView1, lineView2, toolbar, txtTotalImage);
    }
    // Lookup order decides what is reported: with both btnDone and toolbar missing, the message
    // names only btnDone, since the first break skips every later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
