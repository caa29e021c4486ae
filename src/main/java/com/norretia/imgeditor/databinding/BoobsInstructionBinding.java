/*
 * Binds the three child views of the boobs_instruction layout, an ImageView, a TextView and a
 * DegreeSeekBar, to final fields under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind returns an instance only when every lookup succeeds, and otherwise throws
 * NullPointerException naming the first missing ID.
 */
package com.norretia.imgeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.filterscolor.DegreeSeekBar;

public final class BoobsInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boobs;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final DegreeSeekBar control;

  private BoobsInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boobs,
      @NonNull TextView btnDone, @NonNull DegreeSeekBar control) {
    this.rootView = rootView;
    this.boobs = boobs;
    this.btnDone = btnDone;
    this.control = control;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoobsInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoobsInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done by hand after inflating, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.boobs_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoobsInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is boobs, btnDone, control; id keeps whichever one failed, and getResourceName
    // then reports it.
    missingId: {
      id = R.id.boobs;
      ImageView boobs = rootView.findViewById(id);
      if (boobs == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.control;
      DegreeSeekBar control = rootView.findViewById(id);
      if (control == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last and throws ClassCastException for any other
      // root type.
      return new BoobsInstructionBinding((ConstraintLayout) rootView, boobs, btnDone, control);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
