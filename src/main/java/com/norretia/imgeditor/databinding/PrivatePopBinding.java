/*
 * Gives typed access to the eleven views of the private_pop layout, among them a RecyclerView, a
 * ViewFlipper, a back image and several text views. Both inflate methods build that layout and
 * pass it to bind, which looks the views up by id one after another. An instance is built only
 * when all eleven are found. A missing view stops the lookups at once, so only the first absent id
 * is reported even if several are missing.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;

public final class PrivatePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final ViewFlipper viewFlipper;

  private PrivatePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvDisagree,
      @NonNull TextView tvPermissions, @NonNull TextView tvPrivateAgreement,
      @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvPermissions = tvPermissions;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching happens in the next step, so a null
    // parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.private_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivatePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so after any break id is the one that failed; for
    // example, if img_back and recycler_view exist but scroll_view does not, the checks stop at
    // the third and the error names the scroll_view id.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // scroll_view and tv_content are also looked up by PrivateActivityBinding; findViewById only
      // searches rootView and its descendants, so each binding gets the views of its own tree.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = rootView.findViewById(id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextView tvPrivateAgreement = rootView.findViewById(id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // view_flipper is checked last, so it is reported only after the ten views before it have
      // all been found.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new PrivatePopBinding((LinearLayout) rootView, imgBack, recyclerView, scrollView,
          tvAgree, tvContent, tvDisagree, tvPermissions, tvPrivateAgreement, tvTitle,
          tvUserAgreement, viewFlipper);
    }
    // getResourceName returns the id's full name in package:type/entry form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
