/*
 * Binds the views of the beauty_layout resource to typed final fields, so callers reach each
 * control without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind fetches twenty-six child views by ID in a fixed order and fails on the first one that
 * is absent. Only when all are found does it call the private constructor, so any instance it
 * returns holds a non-null reference in every field. The root is kept private and exposed through
 * getRoot as a ConstraintLayout.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.filterscolor.DegreeSeekBar;
import com.norretia.imgeditor.view.PhotoEditorView;

public final class BeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boobs;

  @NonNull
  public final ImageView compare;

  @NonNull
  public final ConstraintLayout confirmToolbar;

  @NonNull
  public final ImageView face;

  @NonNull
  public final LinearLayout function;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final SeekBar intensitySmooth;

  /**
   * Typed as DegreeSeekBar rather than the platform SeekBar used for intensitySmooth, so callers
   * can use its own methods without a cast.
   */
  @NonNull
  public final DegreeSeekBar intensityTwoDirection;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LinearLayout magicLayout;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final RelativeLayout resetWaist;

  @NonNull
  public final ImageView seat;

  @NonNull
  public final TextView shape;

  @NonNull
  public final TextView tvBoobs;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final ImageView waist;

  @NonNull
  public final RelativeLayout wrapBoobs;

  @NonNull
  public final RelativeLayout wrapFace;

  @NonNull
  public final RelativeLayout wrapHip;

  @NonNull
  public final RelativeLayout wrapWaist;

  /**
   * Reachable only from bind, which calls it after every lookup has succeeded; it stores the
   * references as given and checks nothing itself.
   */
  private BeautyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boobs,
      @NonNull ImageView compare, @NonNull ConstraintLayout confirmToolbar,
      @NonNull ImageView face, @NonNull LinearLayout function, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull SeekBar intensitySmooth,
      @NonNull DegreeSeekBar intensityTwoDirection, @NonNull View lineView,
      @NonNull RelativeLayout loadingView, @NonNull LinearLayout magicLayout,
      @NonNull PhotoEditorView photoEditorView, @NonNull ImageView reset,
      @NonNull RelativeLayout resetWaist, @NonNull ImageView seat, @NonNull TextView shape,
      @NonNull TextView tvBoobs, @NonNull TextView tvFace, @NonNull TextView tvSeat,
      @NonNull TextView tvWaist, @NonNull ImageView waist, @NonNull RelativeLayout wrapBoobs,
      @NonNull RelativeLayout wrapFace, @NonNull RelativeLayout wrapHip,
      @NonNull RelativeLayout wrapWaist) {
    this.rootView = rootView;
    this.boobs = boobs;
    this.compare = compare;
    this.confirmToolbar = confirmToolbar;
    this.face = face;
    this.function = function;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.intensitySmooth = intensitySmooth;
    this.intensityTwoDirection = intensityTwoDirection;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.magicLayout = magicLayout;
    this.photoEditorView = photoEditorView;
    this.reset = reset;
    this.resetWaist = resetWaist;
    this.seat = seat;
    this.shape = shape;
    this.tvBoobs = tvBoobs;
    this.tvFace = tvFace;
    this.tvSeat = tvSeat;
    this.tvWaist = tvWaist;
    this.waist = waist;
    this.wrapBoobs = wrapBoobs;
    this.wrapFace = wrapFace;
    this.wrapHip = wrapHip;
    this.wrapWaist = wrapWaist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so root stays the inflated layout root rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.beauty_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws while the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BeautyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check leaves this labeled block early, skipping the constructor and falling
    // through to the error path; only a complete set of views reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported; with both face and waist absent, the message names face.
      id = R.id.boobs;
      ImageView boobs = rootView.findViewById(id);
      if (boobs == null) {
        break missingId;
      }

      id = R.id.compare;
      ImageView compare = rootView.findViewById(id);
      if (compare == null) {
        break missingId;
      }

      id = R.id.confirmToolbar;
      ConstraintLayout confirmToolbar = rootView.findViewById(id);
      if (confirmToolbar == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = rootView.findViewById(id);
      if (function == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.intensitySmooth;
      SeekBar intensitySmooth = rootView.findViewById(id);
      if (intensitySmooth == null) {
        break missingId;
      }

      id = R.id.intensityTwoDirection;
      DegreeSeekBar intensityTwoDirection = rootView.findViewById(id);
      if (intensityTwoDirection == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.magicLayout;
      LinearLayout magicLayout = rootView.findViewById(id);
      if (magicLayout == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetWaist;
      RelativeLayout resetWaist = rootView.findViewById(id);
      if (resetWaist == null) {
        break missingId;
      }

      id = R.id.seat;
      ImageView seat = rootView.findViewById(id);
      if (seat == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = rootView.findViewById(id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.tvBoobs;
      TextView tvBoobs = rootView.findViewById(id);
      if (tvBoobs == null) {
        break missingId;
      }

      id = R.id.tvFace;
      TextView tvFace = rootView.findViewById(id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = rootView.findViewById(id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tvWaist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = R.id.waist;
      ImageView waist = rootView.findViewById(id);
      if (waist == null) {
        break missingId;
      }

      id = R.id.wrapBoobs;
      RelativeLayout wrapBoobs = rootView.findViewById(id);
      if (wrapBoobs == null) {
        break missingId;
      }

      id = R.id.wrapFace;
      RelativeLayout wrapFace = rootView.findViewById(id);
      if (wrapFace == null) {
        break missingId;
      }

      id = R.id.wrapHip;
      RelativeLayout wrapHip = rootView.findViewById(id);
      if (wrapHip == null) {
        break missingId;
      }

      id = R.id.wrapWaist;
      RelativeLayout wrapWaist = rootView.findViewById(id);
      if (wrapWaist == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all twenty-six lookups
      // pass. A wrong root type therefore surfaces as ClassCastException only when the child views
      // are otherwise complete.
      return new BeautyLayoutBinding((ConstraintLayout) rootView, boobs, compare, confirmToolbar,
          face, function, imgClose, imgSave, intensitySmooth, intensityTwoDirection, lineView,
          loadingView, magicLayout, photoEditorView, reset, resetWaist, seat, shape, tvBoobs, tvFace,
          tvSeat, tvWaist, waist, wrapBoobs, wrapFace, wrapHip, wrapWaist);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
